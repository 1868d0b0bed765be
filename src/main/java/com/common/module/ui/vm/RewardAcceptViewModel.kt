/*
 * Holds the state for accepting one reward: a record id set beforehand, a doubling counter exposed
 * as LiveData, and a UI state flow. rewardAccept waits a second, then sends the record id and the
 * current epoch seconds to the repository. On success it resets the retry counter and emits
 * Success with the returned string. Retryable errors call rewardAccept again until the retry limit
 * is reached; all other errors go to handleDefaultError and emit Failed. Call setRecodeId before
 * rewardAccept, or a null id is sent.
 */
package com.common.module.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiException
import com.bytedance.sdk.commonsdk.biz.proguard.location.Logger
import com.bytedance.sdk.commonsdk.biz.proguard.sdk.CommonSdkManager
import com.common.module.logic.bean.old.RewardAcceptRequestEncodeBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RewardAcceptViewModel : BaseViewModel() {
    private var recodeId:Int? = null

    private var repeatCount = 0 // 加倍次数
    private var rewardAcceptTryCount = 0 // 收下奖励接口重试次数
    private var repeatCountMax = 2 // 最大加倍次数

    /**
     * 接口重试上限次数
     */
    private val rewardAcceptTryUpLimit = 5

    fun setRecodeId(recodeId: Int) {
        this.recodeId = recodeId
    }

    private fun rewardAcceptCanRetry(): Boolean {
        // Counts 0 through 4 allow a retry, so a failing reward makes up to six requests before
        // Failed.
        return if (rewardAcceptTryCount < rewardAcceptTryUpLimit) {
            Logger.instance.logDebug(
                "rewardAccept",
                "rewardAcceptCanRetry:==== 收下奖励接口重试次数$rewardAcceptTryCount"
            )
            rewardAcceptTryCount++
            true
        } else {
            Logger.instance.logDebug(
                "rewardAccept",
                "rewardAcceptCanRetry: 收下奖励接口重试达到上限"
            )
            // Resetting here gives a later rewardAccept call a fresh retry budget.
            rewardAcceptTryCount = 0
            false
        }
    }

    // 允许加倍状态
    private val _allowDoubling = MutableLiveData(
        repeatCount < repeatCountMax && CommonSdkManager.Companion.instance.isRewardDoubleAllowed()
    )
    /**
     * The initial value also needs the SDK flag, but doublingReward later sets it from the counter
     * alone.
     */
    val allowDoubling: LiveData<Boolean> = _allowDoubling

    // UI状态
    sealed class UiState {
        object Idle : UiState()
        data class Success(val message: String) : UiState()
        object Failed : UiState()
    }

    /**
     * Nothing in this class sets it back to Idle after Success or Failed.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    // 加倍逻辑
    fun doublingReward() {
        repeatCount++ // 先递增
        _allowDoubling.value = repeatCount < repeatCountMax
    }

    // 收下奖励，可重试的失败会重新请求
    fun rewardAccept() {
        launchCoroutine {
            // Every attempt, retries included, waits here, so retries are spaced about one second
            // apart.
            delay(1000)
            val rewardAcceptRequestEncodeBean = RewardAcceptRequestEncodeBean(
                recodeId,
                (System.currentTimeMillis() / 1000).toInt()
            )
            val result = AppRepository.instance.acceptReward(rewardAcceptRequestEncodeBean)
                .onSuccess {
                    rewardAcceptCleanRetryCount()
                    _uiState.value = UiState.Success(it)
                }
            result.onFailure { err ->
                when (err) {
                    is ApiException.RetryableError -> {
                        // A retry starts a new coroutine through rewardAccept instead of looping
                        // in this one.
                        if (rewardAcceptCanRetry()) {
                            // 重试
                            rewardAccept()
                        } else {
                            _uiState.value = UiState.Failed
                        }
                    }

                    else -> {
                        handleDefaultError("rewardAccept", err)
                        _uiState.value = UiState.Failed
                    }
                }
            }
        }

    }

    private fun rewardAcceptCleanRetryCount() {
        rewardAcceptTryCount = 0
    }
}
