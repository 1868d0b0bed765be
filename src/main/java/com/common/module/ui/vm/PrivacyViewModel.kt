/*
 * Fetches privacy data from AppRepository when getPrivacy is called and stores it in a public
 * MutableLiveData, which outside code can also write. Failures go to handleDefaultError under the
 * "privacy" tag.
 */
package com.common.module.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.common.module.logic.bean.old.PrivacyResponseBean
import kotlinx.coroutines.launch

class PrivacyViewModel : BaseViewModel() {
    val privacyResponseBean = MutableLiveData<PrivacyResponseBean>()
    fun getPrivacy() {
        viewModelScope.launch {
            AppRepository.instance.fetchPrivacy().onSuccess {
                privacyResponseBean.value = it
            }.onFailure {
                handleDefaultError("privacy", it)
            }
        }
    }
}
