/*
 * Runs the drama unlock flow as one StateFlow of UiState. prepareUnlock moves from Loading to
 * UnlockDialog only when more than 120 seconds have passed since the time stored by
 * addTheatreTime; otherwise it moves to UnlockError with a wait message. startUnlock sets
 * Unlocking, which isUnlocking reads back. resetUiState returns to Idle.
 */
package com.common.module.ui.vm.video

import com.bytedance.sdk.commonsdk.biz.proguard.repository.TheatreRepository
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.common.module.ui.vm.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 短剧播放ui状态
 */
class TheatrePlayViewModel :BaseViewModel(){

    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun resetUiState() {
        _uiState.value = UiState.Idle
    }

    /**
     * Returns null in every state other than Unlocking.
     */
    fun isUnlocking() : UiState.Unlocking? = uiState.value as? UiState.Unlocking

    /**
     * 准备解锁方法
     */
    fun prepareUnlock(unlockInfo: DJXDramaUnlockInfo, dramaIndex: Int) {

        launchCoroutine {

            _uiState.value = UiState.Loading

            val curTime = System.currentTimeMillis()

            val lastRequestTime = TheatreRepository.getTheatreTime()

            val delTime = curTime - lastRequestTime

            // 两次解锁之间至少间隔 120 秒
            if(delTime >  120000L) {
                // 可以解锁短剧
                _uiState.value = UiState.UnlockDialog(unlockInfo, dramaIndex)
            }else{
                // Integer division truncates the remaining wait. For example, delTime 45500 leaves
                // 74500 ms, which shows as 74.
                val sec = ((120000 - delTime.toInt()) / 1000).toString()
                unlockError("请" + sec + " 秒后再进行解锁", unlockInfo)
            }
        }
    }

    fun startUnlock(unlockInfo: DJXDramaUnlockInfo, dramaIndex: Int){
        _uiState.value = UiState.Unlocking(unlockInfo, dramaIndex)
    }

    fun unlockError(content:String, unlockInfo: DJXDramaUnlockInfo) {
        _uiState.value = UiState.UnlockError(content, unlockInfo)
    }

    /**
     * prepareUnlock measures the 120-second gap from this stored time, so each later unlock is
     * checked against it.
     */
    fun addTheatreTime() {
        launchCoroutine {
            TheatreRepository.saveTheatreTime (System.currentTimeMillis())
        }
    }

    /**
     * UI状态定义
     */
    sealed class UiState {
        object Idle : UiState()
        object Loading : UiState()
        data class UnlockDialog(
            val unlockInfo: DJXDramaUnlockInfo, val dramaIndex:Int) : UiState()
        data class Unlocking(
            val unlockInfo: DJXDramaUnlockInfo, val dramaIndex:Int) : UiState()
        data class UnlockError(
            val content:String,
            val unlockInfo: DJXDramaUnlockInfo
        ): UiState()
    }
}
