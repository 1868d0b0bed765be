/*
 * Loads MineData from the shared repository in viewModelScope and publishes the outcome as a
 * UiState through the read-only mineData, which is backed by the private _mineData.
 */
package com.common.module.ui.vm.upgrade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.repository.MainRepository
import com.common.module.logic.bean.main.response.MineData
import com.common.module.ui.vm.BaseViewModel
import com.common.module.ui.vm.bean.UiState
import kotlinx.coroutines.launch

class MineViewModel : BaseViewModel() {
    fun getMineData_2(){
        viewModelScope.launch {
            MainRepository.instance.getMineData()
                .onSuccess {
                    _mineData.postValue(UiState(data = it))
                }
                .onFailure {
                    // Both outcomes are posted: success carries data and failure carries error, so
                    // observers get a state either way. A failure is also passed to the base error
                    // handler.
                    _mineData.postValue(UiState(error = it))
                    handleDefaultError("getMineData", it)
                }
        }
    }
    private val _mineData = MutableLiveData<UiState<MineData>>()
    val mineData: LiveData<UiState<MineData>> = _mineData
}
