/*
 * Shows the user's mentor screen. initData asks MentorViewModel for mentor data, and each
 * successful result refills the flexbox tip list and is bound to the layout. A long press on the
 * image turns its drawable into a bitmap and saves it to the gallery under a timestamped name. A
 * tap on the name text copies the mentor's WeChat number from the bound data, so it shows the "not
 * set" toast until data has arrived.
 */
package com.common.module.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.viewModels
import com.bytedance.sdk.commonsdk.biz.proguard.location.ClipboardHelper
import com.bytedance.sdk.commonsdk.biz.proguard.location.ImageSaver.saveBitmap
import com.common.module.R
import com.common.module.databinding.ActivityMineShifuBinding
import com.common.module.databinding.ItemShifuContactTipBinding
import com.common.module.ui.base.BaseBindingAdapter
import com.common.module.ui.base.CommonActivity
import com.common.module.ui.vm.BaseViewModel
import com.common.module.ui.vm.bean.UiState
import com.common.module.ui.vm.upgrade.MentorViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.gartalia.memjibb.ui.activity.MSActivity

open class MineShifuActivity : CommonActivity<ActivityMineShifuBinding>() {

    private val viewModel: MentorViewModel by viewModels()

    private val mineShifuContactTipAdapter = MineShifuContactTipAdapter()


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MSActivity::class.java))
        }

    }

    /**
     * Binds each string to the contactTip variable of one tip row, passing a null item through as
     * is.
     */
    class MineShifuContactTipAdapter :
        BaseBindingAdapter<String, ItemShifuContactTipBinding>() {

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_shifu_contact_tip
        }

        override fun bindHolder(
            holder: BaseViewHolder<ItemShifuContactTipBinding>,
            binding: ItemShifuContactTipBinding,
            item: String?,
            position: Int
        ) {
            binding.contactTip = item
        }

    }

    // 保存二维码
    fun saveQrCode() {
        try {
            // 获取二维码图片
            val drawable = binding.arrowImage.drawable
            // A missing drawable is reported as an unset QR code rather than as an error.
            if (drawable != null) {
                // 转换为Bitmap
                val bitmap = drawableToBitmap(drawable)

                // 生成文件名（使用时间戳）
                val fileName = "师傅二维码_${System.currentTimeMillis()}.jpg"

                // 保存到相册
                val success = requireActivity().saveBitmap(bitmap, fileName)

                if (success) {
                    showToast("二维码已保存到相册")
                } else {
                    showToast("保存二维码失败")
                }
            } else {
                showToast("您的师傅未设置微信二维码")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("保存二维码失败: ${e.message}")
        }
    }

    // 将Drawable转换为Bitmap
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        // A bitmap-backed drawable hands back its own bitmap without drawing.
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }

        // Drawables with no intrinsic size report -1; coercing to 1 gives a 1x1 bitmap, since
        // createBitmap rejects zero or negative sizes.
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Bounds are set to the canvas size, or the drawable would draw into whatever bounds it
        // had before.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    fun copyCode() {
        val text = binding.mentorData?.wechatNumber
        // A null number (no data bound yet) and an empty number both stop here with a toast.
        if (text.isNullOrEmpty()) {
            showToast("您的师傅未设置微信号")
            return
        }
        ClipboardHelper.copyText(requireActivity(), text, "微信号已复制到剪贴板")
    }

    override fun getObserveContextList(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun getOutsizeStatusBarView(): View {
        return binding.descText
    }

    override fun ActivityMineShifuBinding.initView() {
        activity = this@MineShifuActivity
        // ROW with WRAP lays the tips out left to right and starts a new line when a row is full.
        listView.layoutManager =
            FlexboxLayoutManager(requireActivity()).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
        listView.adapter = mineShifuContactTipAdapter

        arrowImage.setOnLongClickListener{
            saveQrCode()
            // Returning true consumes the long press, so no click follows it.
            true
        }
        nameText.setOnClickListener {
            copyCode()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_shifu
    }


    override fun initData() {
        viewModel.getMentorData()
        viewModel.mentorData.observe(this) {
            // Emissions in any other state are ignored, which leaves the previous list and binding
            // in place.
            if (it?.state == UiState.State.SUCCESS) {
                // Clearing first keeps repeat emissions from appending duplicates, and a null list
                // becomes empty.
                mineShifuContactTipAdapter.clear()
                mineShifuContactTipAdapter.putList(it.data?.carryYou ?: emptyList())
                binding.mentorData = it.data
            }
        }
    }
}
