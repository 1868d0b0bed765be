/*
 * Drives a WeChat login that carries an invite code. wechatLogin raises startRequest, waits one
 * second, sends both codes to the repository, then lowers startRequest whichever way the call
 * ends. Success moves uiState from Idle to Success. Failure leaves it Idle and goes to the shared
 * error handler.
 */
package com.common.module.ui.vm

import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.common.module.logic.bean.old.WechatLoginRequest
import com.kunminx.architecture.domain.message.MutableResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class InviteCodeViewModel : BaseViewModel() {
    val startRequest = MutableResult<Boolean>()

    sealed class UiState {
        object Idle : UiState()
        object Success : UiState()
    }

    /**
     * Nothing in this class moves the state back from Success to Idle.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState = _uiState.asStateFlow()

    fun wechatLogin(authCode: String, inviteCode: String) {
        launchCoroutine {
            startRequest.value = true
            delay(1000)
            val wechatLoginRequest = WechatLoginRequest(authCode, inviteCode)
            AppRepository.instance.loginWithWechat(wechatLoginRequest)
                .onSuccess {
                    startRequest.value = false
                    _uiState.value = UiState.Success
                }
                .onFailure {
                    startRequest.value = false
                    handleDefaultError("login", it)
                }
        }
    }


}
