/*
 * Shows an invite poster and lets the user save it to the gallery, share it to WeChat chats or
 * Moments, or copy its invite code and share link. initData asks InviteViewModel for the poster
 * and observes posterData, which binds the poster into the layout and fits the user code text to
 * its width. Every later action reads that same LiveData value, so these actions only have data
 * after a successful load. Saving and sharing both draw posterRootLayout into a bitmap on the main
 * thread with userCodeImage hidden. Below Android Q, saving first requests storage write
 * permission and resumes in onRequestPermissionsResult.
 */
package com.common.module.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.commonsdk.biz.proguard.location.ClipboardHelper
import com.bytedance.sdk.commonsdk.biz.proguard.location.ImageSaver.saveBitmap
import com.bytedance.sdk.commonsdk.biz.proguard.location.WeChatShare
import com.common.module.R
import com.common.module.databinding.ActivityInvitePosterBinding
import com.common.module.ui.base.CommonActivity
import com.common.module.ui.vm.BaseViewModel
import com.common.module.ui.vm.upgrade.InviteViewModel
import com.gartalia.memjibb.ui.activity.IPActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class InvitePosterActivity : CommonActivity<ActivityInvitePosterBinding>() {
    companion object {
        /**
         * Matched in onRequestPermissionsResult to pick out the storage request.
         */
        private const val REQUEST_STORAGE_PERMISSION = 1001

        /**
         * Launches IPActivity with a plain intent carrying no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, IPActivity::class.java))
        }
    }

    private val viewModel by viewModels<InviteViewModel>()

    /**
     * Built only when a share action first runs.
     */
    private val shareUtils by lazy { WeChatShare(this) }
    
    override fun getLayoutId(): Int = R.layout.activity_invite_poster

    override fun ActivityInvitePosterBinding.initView() {
        // Gives the layout binding a reference to this activity.
        activity = requireActivity() as InvitePosterActivity
        // 微信 appId 占位
        showShareButtons = "YOUR_WECHAT_APP_ID".isNotEmpty() && resources.getBoolean(R.bool.wechat_share_enabled)
    }

    override fun getObserveContextList(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun getOutsizeStatusBarView(): View {
        return binding.inviteCodeText
    }

    /**
     * The load is started before the observer is attached, but a LiveData observer still receives
     * the latest value once attached.
     */
    override fun initData() {
        // 获取海报数据
        viewModel.getPosterData()

        // 订阅数据
        viewModel.posterData.observe(this) {
            // A result with data wins. The error is shown only when data is null, and nothing
            // happens when both are null.
            it?.data?.let {
                binding.poster = it.poster
                // The watcher reacts only to text changes made after it is attached, and another
                // watcher is added on every emission.
                adjustFontSize(binding.userCodeText)
            } ?: it?.error?.let {
                showToast(it.message ?: "未知错误")
            }
        }
    }

    /**
     * Shrinks textView's text so it fits the view's inner width, with a 12 px floor, and measures
     * on the next layout pass so the width is known. Example: inner width 300 px and text
     * measuring 400 px at 40 px gives scale 0.75 and a new size of 30 px.
     */
    private fun adjustFontSize(textView: TextView) {
        textView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = textView.text.toString()
                if (text.isEmpty()) return

                textView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed at once so later layout passes, including the one caused by
                        // setTextSize below, do not run it again.
                        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val maxWidth = textView.measuredWidth - textView.paddingLeft - textView.paddingRight
                        // The width is zero or less before measurement, and no scale can be
                        // computed then.
                        if (maxWidth <= 0) return

                        val paint = textView.paint
                        val originalTextSize = paint.textSize
                        paint.textSize = originalTextSize
                        val textWidth = paint.measureText(text)
                        // This method only shrinks text and never enlarges it.
                        if (textWidth <= maxWidth) return

                        val scale = maxWidth.toFloat() / textWidth.toFloat()
                        val newSize = (originalTextSize * scale).coerceAtLeast(12f)
                        // The size is set in pixels because paint.textSize is in pixels; passing
                        // it as sp would scale it by density again.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize)
                    }
                })
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only grantResults[0] is checked because one permission is requested. An empty array, as
        // on a cancelled request, counts as denied.
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                performSavePoster()
            } else {
                Toast.makeText(this, "需要存储权限才能保存海报", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 1. 保存到相册功能
     */
    fun savePoster() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_STORAGE_PERMISSION
                )
                // Saving resumes from onRequestPermissionsResult if the user grants the
                // permission.
                return
            }
        }
        performSavePoster()
    }

    private fun performSavePoster() {
        lifecycleScope.launch {
            try {
                // 截图时隐藏 inviteCopy
                val bitmap = withContext(Dispatchers.Main) {
                    // Hidden so it is left out of the captured image, and shown again after the
                    // draw.
                    binding.userCodeImage.visibility = View.GONE
                    binding.userCodeImage.postDelayed({ }, 50)
                    // The bitmap matches posterRootLayout's current size, and draw(canvas) renders
                    // the view tree into it synchronously.
                    val bmp = Bitmap.createBitmap(
                        binding.posterRootLayout.width,
                        binding.posterRootLayout.height,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bmp)
                    binding.posterRootLayout.draw(canvas)
                    // 恢复显示
                    binding.userCodeImage.visibility = View.VISIBLE
                    bmp
                }

                // 保存到系统相册
                val saved = withContext(Dispatchers.IO) {
                    // The millisecond timestamp gives each save a distinct file name.
                    requireActivity().saveBitmap(
                        bitmap,
                        "invite_poster_${System.currentTimeMillis()}.jpg"
                    )
                }

                // saveBitmap reports failure through its Boolean result, while thrown errors go to
                // the catch below.
                val msg = if (saved) "海报已保存到相册" else "保存海报失败"
                showToast(msg)

            } catch (e: Exception) {
                e.printStackTrace()
                showToast("保存海报失败: ${e.message}")
            }
        }
    }

    /**
     * 2. 微信分享
     */
    fun shareWechat() {
        shareToWeChat(false)
    }

    fun shareWechatMoments() {
        shareToWeChat(true)
    }

    private fun shareToWeChat(isMoments: Boolean) {
        lifecycleScope.launch {
            try {
                // 1. 截取海报区域
                val posterBitmap = withContext(Dispatchers.Main) {
                    binding.userCodeImage.visibility = View.GONE
                    binding.userCodeImage.postDelayed({ }, 50)
                    Bitmap.createBitmap(
                        binding.posterRootLayout.width,
                        binding.posterRootLayout.height,
                        Bitmap.Config.ARGB_8888
                    ).also {
                        val canvas = Canvas(it)
                        binding.posterRootLayout.draw(canvas)
                    }.also {
                        binding.userCodeImage.visibility = View.VISIBLE
                    }
                }

                // 2. 获取邀请链接
                val url = viewModel.posterData.value?.data?.poster?.shareUrl ?: ""

                val code = viewModel.posterData.value?.data?.poster?.userCode
                shareUtils.shareWebpage(
                    bitmap = posterBitmap,
                    url = url,
                    title = "邀请您加入",
                    description = code?.let { "我的邀请码: $it" },
                    isTimeline = isMoments
                )

            } catch (e: Exception) {
                e.printStackTrace()
                showToast("分享失败: ${e.message}")
            }
        }
    }

    /**
     * 4. 复制邀请码
     */
    fun copyInviteCode() {
        val code = viewModel.posterData.value?.data?.poster?.userCode
        // Null and empty codes both show the failure toast, and copyUrl applies the same rule to
        // the link.
        if (!code.isNullOrEmpty()) {
            ClipboardHelper.instance.copyText(requireActivity(), code, "邀请码已复制到剪贴板")
        } else {
            Toast.makeText(this, "获取邀请码失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 5. 复制分享链接
     */
    fun copyUrl() {
        val url = viewModel.posterData.value?.data?.poster?.shareUrl
        if (!url.isNullOrEmpty()) {
            ClipboardHelper.instance.copyText(requireActivity(), url, "链接已复制到剪贴板")
        } else {
            Toast.makeText(this, "获取分享链接失败", Toast.LENGTH_SHORT).show()
        }
    }
}
