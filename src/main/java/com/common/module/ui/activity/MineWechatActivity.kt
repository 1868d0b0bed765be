/*
 * Shows and edits the user's WeChat contact details. initData puts a placeholder user into the
 * binding, asks MineWechatViewModel for the saved data and the OSS settings, and copies the user,
 * QR code URL and WeChat number into the binding once a SUCCESS state arrives. The layout reaches
 * this activity through its activity variable. uploadWechatQrCode picks one gallery image and
 * uploads it through the view model, and submitWechatCode sends the number with the QR path the
 * view model holds, showing a loading dialog until the callback answers.
 */
package com.common.module.ui.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.viewModels
import com.common.module.R
import com.common.module.databinding.ActivityMineWechatBinding
import com.common.module.logic.bean.main.response.MineWechatData
import com.common.module.ui.base.CommonActivity
import com.common.module.ui.binding.loadWithGlide
import com.common.module.ui.dialog.hideLoadingDialog
import com.common.module.ui.dialog.showLoadingDialog
import com.common.module.ui.view.GlideEngine
import com.common.module.ui.vm.BaseViewModel
import com.common.module.ui.vm.bean.UiState
import com.common.module.ui.vm.upgrade.MineWechatViewModel
import com.gartalia.memjibb.ui.activity.MWActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

open class MineWechatActivity() : CommonActivity<ActivityMineWechatBinding>() {
    companion object {
       fun start(context: Context) {
           // The explicit intent targets MWActivity, not this class, and carries no extras.
           val intent = Intent(context, MWActivity::class.java)
           context.startActivity(intent)
       }
    }

    private val viewModel by viewModels<MineWechatViewModel>()

    override fun getObserveContextList(): List<BaseViewModel?> {
        return listOf(viewModel)
    }

    override fun initData() {
        // Placeholder user shown until the real data arrives
        val default = MineWechatData.User(null, null, null, "加载中", "加载中", "加载中")
        // Set before the requests go out, so the layout shows the loading text instead of empty
        // fields while data is pending.
        binding.user = default
        viewModel.getMineWechatData()
        viewModel.getOssSettingData()
        viewModel.mineWechatData.observe(this) {
            // Only SUCCESS updates the binding; any other state or a null value leaves the
            // placeholder or the last shown data in place.
            when (it?.state) {
                UiState.State.SUCCESS -> {

                    binding.user = it?.data?.user
                    binding.qrCodeUrl = it?.data?.wechatQrCode
                    binding.wechatNumber = it?.data?.wechatNumber
                }
                else -> {}
            }
        }
    }

    override fun ActivityMineWechatBinding.initView() {
        // Gives the layout binding this activity as its activity variable.
        activity = this@MineWechatActivity
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_wechat
    }

    fun submitWechatCode(){
        val wechatCode = viewModel.wechatQrCodePath.value
        val wechatCode_2 =binding.wechatNumber
        // The submit goes ahead when at least one of the typed number or the stored QR path is
        // non-blank; for example, a null path with the number filled in still submits.
        if(wechatCode_2.isNullOrBlank() && (wechatCode.isNullOrBlank())){
            showToast("微信号或上传二维码至少选择一个")
            return
        }
        showLoadingDialog("提交中...")
        viewModel.submitWechatCode(wechatCode_2,wechatCode) { msg->
            hideLoadingDialog()
            // A null or blank message from the view model counts as success; any other text is
            // shown as the error.
            if(msg == null || msg.isBlank()){
                showToast("保存成功")
            } else showToast(msg)
        }
    }

    fun uploadWechatQrCode(){
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.firstOrNull()?.let { media ->
                        val path = media.realPath
                        // The upload result is used on the spot, so a non-null return is taken as
                        // the uploaded image URL and loaded into arrowImage.
                        val result = viewModel.uploadWechatQrCode(application, media.realPath)
                        if(result!= null){
                            showToast("上传成功")
                            Log.d("MineWechatActivity", "onResult: $result")
                            loadWithGlide(binding.arrowImage, result)
                        }else {
                            showToast("上传失败")
                        }
                    }
                }
                // Cancelling the picker does nothing and keeps the current image.
                override fun onCancel() {}
            })
    }
}
