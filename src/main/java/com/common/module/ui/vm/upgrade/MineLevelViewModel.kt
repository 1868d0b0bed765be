/*
 * Fetches level-center data through MainRepository's getMineLevelData and publishes it as UiState
 * through mineIncomeData, a read-only view of the private MutableLiveData. Each getMineIncomeData
 * call launches one fetch in viewModelScope, which is cancelled when the ViewModel is cleared.
 */
package com.common.module.ui.vm.upgrade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.repository.MainRepository
import com.common.module.logic.bean.main.response.NewLevelCenterData
import com.common.module.ui.vm.BaseViewModel
import com.common.module.ui.vm.bean.UiState
import kotlinx.coroutines.launch

/**
 * @description 会员中心相关数据的管理
 */
class MineLevelViewModel : BaseViewModel() {

    //等级中心数据
    private val _mineIncomeData = MutableLiveData<UiState<NewLevelCenterData>>()
    val mineIncomeData: LiveData<UiState<NewLevelCenterData>> = _mineIncomeData

    /**
     * 获取等级中心数据
     */
    fun getMineIncomeData() {
        viewModelScope.launch {
            val result = MainRepository.getMineLevelData()
            result.onSuccess {
                // postValue hands the value over to the main thread, while a failure posts nothing
                // and goes to handleDefaultError instead.
                _mineIncomeData.postValue(UiState(it))
            }
            result.onFailure { t ->
                handleDefaultError(
                    logContext = "getMineInviteData",
                    e = t
                )
            }
        }
    }
}
