package com.common.module.ui.activity

import androidx.appcompat.content.res.AppCompatResources
import com.bytedance.sdk.commonsdk.biz.proguard.location.j
import com.common.module.R

/**
 * Shows the captcha bitmap when visible and otherwise restores the placeholder image. A null
 * bitmap leaves the current image unchanged.
 */
private class CaptchaImageHandler(
    private val activity: LoginActivity,
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        if (isVisible){
            val bitmap = activity.viewModel.imgCodeResponseBean.value?.getCaptSrc().let {
                j.a.a(it)
            }
            bitmap?.let{
                activity.mBinding?.getVerificationImg?.setImageBitmap(it)
            }
        }else{
            activity.mBinding?.getVerificationImg?.setImageDrawable(AppCompatResources.getDrawable(activity, R.mipmap.c))
        }
    }
}
