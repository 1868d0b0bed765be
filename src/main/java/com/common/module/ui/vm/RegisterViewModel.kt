/*
 * Runs registration in three steps. It fetches an image captcha, sends that captcha's captKey with
 * the typed image code to get an SMS code, and then submits the account with the returned smsKey.
 * Each step reads the LiveData filled by the one before, so the calls must come in that order or
 * the later step stops early.
 */
package com.common.module.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiException
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.common.module.R
import com.common.module.logic.bean.old.ImgCodeResponseBean
import com.common.module.logic.bean.old.RegisterRequestBean
import com.common.module.logic.bean.old.SmsCodeRequestBean
import com.common.module.logic.bean.old.SmsCodeResponseBean
import kotlinx.coroutines.launch

class RegisterViewModel: BaseViewModel() {
    val imgCodeResponseBean = MutableLiveData<ImgCodeResponseBean>()
    val registerError = MutableLiveData<ApiException.RegisterError?>()
    val imgCodeStatus = MutableLiveData(false)
    val smsCodeResponseBean = MutableLiveData<SmsCodeResponseBean>()

    fun getImgCode() {
        viewModelScope.launch {
            AppRepository.instance.fetchImgCode().onSuccess {
                imgCodeResponseBean.value = it
                imgCodeStatus.value = true
            }.onFailure {
                imgCodeStatus.value = false
                handleDefaultError("imgCode", it)
            }
        }
    }

    fun getSmsCode(phoneNum: String, imgCode: String) {
        val bean = SmsCodeRequestBean(
            phone = phoneNum,
            captKey = imgCodeResponseBean.value?.captKey ?: return,
            captCode = imgCode
        )
        viewModelScope.launch {
            AppRepository.instance.sendSmsCode(bean).onSuccess {
                smsCodeResponseBean.value = it
            }.onFailure {
                // Load a fresh image code before reporting the error
                if (it is ApiException.ImgCodeRequired) getImgCode()
                // ImgCodeRequired errors are still reported after the refresh starts, and every
                // SMS failure uses the same "register" tag as registerAccount.
                handleDefaultError("register", it)
            }
        }
    }

    fun registerAccount(
        phoneNum: String,
        password: String,
        verificationCode: String,
        inviteCode: String,
        authCode: String?
    ) {
        viewModelScope.launch {
            // This clears any error left from an earlier attempt, so observers don't show it again
            // for this submission.
            registerError.postValue(null)
            val bean = RegisterRequestBean(
                phone = phoneNum,
                password = password,
                smsKey = smsCodeResponseBean.value?.smsKey ?: return@launch showToast(R.string.F, true),
                smsCode = verificationCode,
                inviteCode = inviteCode,
                authCode = authCode
            )
            AppRepository.instance.registerAccount(bean).onFailure {
                // A RegisterError goes to registerError for observers to handle, and any other
                // failure gets the default handling.
                if (it is ApiException.RegisterError) {
                    registerError.postValue(it)
                } else {
                    handleDefaultError("register", it)
                }
            }
        }
    }
}
