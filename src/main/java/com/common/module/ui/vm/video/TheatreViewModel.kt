/*
 * Loads the theatre category list into a StateFlow of UiState. Each load moves from Loading to
 * Success with the categories, or to Failed with the error. On construction it runs the repository
 * login in a coroutine, but only when DJXSdk reports a successful start.
 */
package com.common.module.ui.vm.video

import com.bytedance.sdk.commonsdk.biz.proguard.repository.TheatreRepository
import com.bytedance.sdk.djx.DJXSdk
import com.common.module.ui.vm.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * 剧场标签ViewModel
 */
class TheatreViewModel : BaseViewModel() {

    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = _uiState

    init {
        if(DJXSdk.isStartSuccess()) {
            loginTheatreInfo()
        }

    }

    fun loadDjxData() {
        launchCoroutine{

            _uiState.value = UiState.Loading

            val result = TheatreRepository.loadCategories()

            if(result.isSuccess) {
                // Cannot throw here, because isSuccess was checked first.
                val category = result.getOrThrow()
                _uiState.value = UiState.Success(category)
            }
            // This is set only on failure, so each load ends in exactly one of Success or Failed.
            result.exceptionOrNull()?.let {
                _uiState.update { _ -> UiState.Failed(it) }
            }
        }
    }

    private fun loginTheatreInfo() {
        launchCoroutine {
            TheatreRepository.loginTheatreInfo()
        }
    }

    /**
     * UI状态定义
     */
    sealed class UiState {
        object Idle : UiState()
        object Loading : UiState()
        data class Success(val categories: List<String>) : UiState()
        data class Failed(val error: Throwable) : UiState()
    }


}
