/*
 * Loads an image captcha into imgCodeResponseBean and raises imgCodeStatus, then verification
 * sends the user's answer with that captcha's captKey. verification depends on an earlier
 * successful getImgCode, because it does nothing while no captcha is stored.
 */
package com.common.module.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiException
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.common.module.logic.bean.old.ImgCodeResponseBean
import com.common.module.logic.bean.old.VerificationRequestBean
import kotlinx.coroutines.launch

class VerificationViewModel: BaseViewModel() {
    val imgCodeResponseBean = MutableLiveData<ImgCodeResponseBean>()
    val verificationResponseBean = MutableLiveData<Boolean>()
    // 专门用于通知 Activity 获取图形验证码是否成功
    val imgCodeStatus = MutableLiveData(false)

    fun getImgCode(){
        viewModelScope.launch {
            AppRepository.instance.fetchImgCode()
                .onSuccess { data->
                    imgCodeResponseBean.value = data
                    imgCodeStatus.value = true // 获取成功
                }
                .onFailure { throwable ->
                    imgCodeStatus.value = false // 获取失败
                    handleDefaultError("imgCode",throwable)
                }
        }
    }

    fun verification(imgCode: String){
        viewModelScope.launch {
            // With no captcha loaded yet, this returns without a request or any LiveData update.
            val currentImg = imgCodeResponseBean.value ?: return@launch
            AppRepository.instance.verifyCode(
                VerificationRequestBean(currentImg.captKey, imgCode)
            ).onSuccess {
                // Only true is ever posted here; failures go through handleDefaultError instead.
                verificationResponseBean.value = true
            }.onFailure { throwable ->
                // 捕获图形验证码错误
                if (throwable is ApiException.ImgCodeError) {
                    // A wrong-code error fetches a new captcha, which replaces imgCodeResponseBean
                    // so the next attempt uses the fresh captKey; the error is still reported
                    // below.
                    getImgCode() // 验证码失效，重新获取一张新码
                }
                handleDefaultError("verification", throwable)
            }
        }
    }
}
