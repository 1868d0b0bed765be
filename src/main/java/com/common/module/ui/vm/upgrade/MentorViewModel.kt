/*
 * Loads mentor data from MainRepository in a coroutine tied to the ViewModel's lifetime and
 * exposes it read-only through mentorData, wrapped in UiState. The UI observes mentorData and
 * starts each load by calling getMentorData.
 */
package com.common.module.ui.vm.upgrade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.repository.MainRepository
import com.common.module.logic.bean.main.response.MentorData
import com.common.module.ui.vm.BaseViewModel
import com.common.module.ui.vm.bean.UiState
import kotlinx.coroutines.launch

/**
 * @description 该vm是导师相关的数据的管理controller
 */
class MentorViewModel : BaseViewModel() {

    //导师数据
    private val _mentorData = MutableLiveData<UiState<MentorData>>()
    val mentorData: LiveData<UiState<MentorData>> = _mentorData

    /**
     * 获取导师数据
     */
    fun getMentorData() {
        viewModelScope.launch {
            val result = MainRepository.getMentorData()
            result.onSuccess {
                _mentorData.postValue(UiState(it))
            }
            // A failure posts nothing, so observers keep the previous state, and the error reaches
            // only handleDefaultError.
            result.onFailure { t ->
                handleDefaultError(
                    logContext = "getMentorData",
                    e = t
                )
            }
        }
    }
}
