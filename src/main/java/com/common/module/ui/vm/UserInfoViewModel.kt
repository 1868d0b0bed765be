/*
 * Exposes user data held by AppRepository: the shared userInfoResult holder, the cached icon and
 * token, and a coroutine that triggers a login-info sync.
 */
package com.common.module.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.appstate.AppState
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.common.module.logic.bean.old.UserInfoResponseBean
import com.kunminx.architecture.domain.message.MutableResult
import kotlinx.coroutines.launch

class UserInfoViewModel : BaseViewModel() {
    /**
     * This is the repository's own holder instance, so values set on it there reach observers
     * here.
     */
    val userInfo: MutableResult<UserInfoResponseBean> = AppRepository.instance.userInfoResult
    val userIcon = MutableLiveData<String>()

    fun getSettingBaseData() {
        viewModelScope.launch {
            AppRepository.instance.syncLoginInfo()
        }
    }


    fun getUserToken() {
        val userInfoBean = AppRepository.instance.cachedUserInfo
        // With no cached user info the call does nothing.
        if (userInfoBean != null) {
            AppState.setUtParam(userInfoBean.tokenInfo.token)
        }
    }

    fun getUserIcon() {
        // Copies the repository value once, at the time of the call.
        userIcon.value = AppRepository.instance.userIcon
    }

}
