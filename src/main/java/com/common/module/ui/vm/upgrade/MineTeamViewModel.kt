/*
 * Loads a team overview and a paged team list, and publishes each as a UiState through read-only
 * LiveData backed by private mutable holders. The overview's tab labels are also posted to
 * labelData. selectType is state shared between calls: set it with setSelectType before calling
 * getMineTeamListData, because the list request passes its current value to the repository.
 */
package com.common.module.ui.vm.upgrade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.repository.MainRepository
import com.common.module.logic.bean.main.response.MineTeamData
import com.common.module.logic.bean.main.response.MineTeamListData
import com.common.module.ui.vm.BaseViewModel
import com.common.module.ui.vm.bean.UiState
import kotlinx.coroutines.launch

class MineTeamViewModel : BaseViewModel() {
    fun getMineTeamData_2(){
        viewModelScope.launch {
            MainRepository.instance.getMineTeamData()
                .onSuccess {
                    // postValue is safe to call off the main thread, and observers receive the
                    // value on the main thread.
                    _mineTeamData.postValue(UiState(data = it))
                    // If the response or its tabLabel is null, null is posted and replaces the
                    // initial empty list. Otherwise null entries are dropped.
                    labelData.postValue(it?.tabLabel?.filterNotNull())
                }
                .onFailure {
                    // Failure posts a UiState carrying the error before the base handler runs, so
                    // observers of mineTeamData see failures as well as results.
                    _mineTeamData.postValue(UiState(error = it))
                    handleDefaultError("getMineTeamData", it)
                }
        }
    }
    fun getMineTeamListData(page: Int) {
        loadPageData(page, _mineTeamListData, loadData = {
            MainRepository.instance.getMineTeamListData(it, getSelectType())
        })
    }
    fun getSelectType(): Int {
        return selectType
    }

    fun setSelectType(selectType: Int) {
        this.selectType = selectType
    }

    /**
     * This stays 0 until setSelectType is called.
     */
    private var selectType = 0
    private val _mineTeamData = MutableLiveData<UiState<MineTeamData>>()
    val mineTeamData: LiveData<UiState<MineTeamData>> = _mineTeamData
    private val _mineTeamListData = MutableLiveData<UiState<MineTeamListData>>()
    val mineTeamListData: LiveData<UiState<MineTeamListData>> = _mineTeamListData

    /**
     * It starts as an empty list, so observers get a non-null value before the first load.
     */
    val labelData: MutableLiveData<List<MineTeamData.TabLabel>> = MutableLiveData(listOf())
}
