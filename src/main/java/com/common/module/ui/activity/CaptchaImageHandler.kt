/*
 * Observes the captcha visibility flag. When it is true, the image-code source from the login view
 * model is passed to Base64ImageDecoder and the resulting bitmap is shown on closeIcon. When it is
 * false, closeIcon gets the fixed mipmap drawable again.
 */
package com.common.module.ui.activity

import androidx.appcompat.content.res.AppCompatResources
import com.bytedance.sdk.commonsdk.biz.proguard.location.Base64ImageDecoder
import com.common.module.R

internal class CaptchaImageHandler(
    private val activity: LoginActivity,
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        if (isVisible){
            val bitmap = activity.viewModel.imgCodeResponseBean.value?.captSrc.let {
                Base64ImageDecoder.decodeBase64Image(it)
            }
            // A null bitmap leaves whatever image closeIcon already shows.
            bitmap?.let{
                activity.mBinding?.closeIcon?.setImageBitmap(it)
            }
        }else{
            activity.mBinding?.closeIcon?.setImageDrawable(AppCompatResources.getDrawable(activity, R.mipmap.c))
        }
    }
}
