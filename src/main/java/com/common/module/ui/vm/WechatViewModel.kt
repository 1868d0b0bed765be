/*
 * Binds a WeChat account from an authorization code and reports through two channels: startRequest
 * carries loading on or off, and uiState moves from Idle to BindWechatSuccess with the server
 * message. The caller turns loading on with showLoading, and bindWechat turns it off on both
 * success and failure.
 */
package com.common.module.ui.vm

import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.common.module.logic.bean.old.BindWechatRequest
import com.kunminx.architecture.domain.message.MutableResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 微信 ViewModel
 */
class WechatViewModel : BaseViewModel() {
    // 用于通知 Activity 加载状态开始与结束
    val startRequest: MutableResult<Boolean> = MutableResult()

    // 私有的 StateFlow，内部存储当前的 UI 状态
    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    // 公开的不可变 StateFlow，供 Activity 订阅
    val uiState = _uiState.asStateFlow()

    /**
     * 微信绑定
     * @param code 微信返回的授权码 (String)
     */
    fun bindWechat(code: String) {
        launchCoroutine {
            delay(1000)
            // 构造请求参数并发起网络请求
            val requestBody = BindWechatRequest(authCode = code)
            AppRepository.instance.bindWechat(requestBody)
                .onSuccess { message ->
                    finishLoading()
                    // Because uiState is a StateFlow, a second success with an equal message
                    // matches the current value and is not emitted again.
                    _uiState.value = UiState.BindWechatSuccess(message)
                }
                .onFailure { throwable ->
                    finishLoading()
                    // uiState is left unchanged on failure, so subscribers only see the loading
                    // flag drop.
                    handleDefaultError("WeChat", throwable)
                }
        }
    }

    fun showLoading() {
        startRequest.value = true
    }

    private fun finishLoading() {
        startRequest.value = false
    }

    /**
     * 微信绑定 UI 状态
     */
    sealed class UiState {
        /** 初始状态 */
        object Idle : UiState()

        /** 微信绑定成功 */
        data class BindWechatSuccess(val message: String) : UiState()
    }
}
