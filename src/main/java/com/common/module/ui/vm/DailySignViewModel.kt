/*
 * Signs the user in by calling the repository's user-status fetch, then echoes the given ad unit
 * id through signInResponseBean on success; a failure goes to the default error handler.
 */
package com.common.module.ui.vm

import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.kunminx.architecture.domain.message.MutableResult
import kotlinx.coroutines.launch

class DailySignViewModel : BaseViewModel() {
    val signInResponseBean: MutableResult<String> = MutableResult()

    /**
     *签到
     */
    fun signIn(adUnitId: String) {
        viewModelScope.launch {
            val res = AppRepository.instance.fetchUserStatus()
            if (res.isSuccess) {
                signInResponseBean.setValue(adUnitId)
            }
            res.exceptionOrNull()?.let {
                handleDefaultError("dailySign", it)
            }
        }
    }
}
