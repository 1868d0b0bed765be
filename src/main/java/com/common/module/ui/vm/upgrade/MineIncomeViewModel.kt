/*
 * Holds three sets of income data: the wallet summary, paged income details and paged bill
 * details. Each set sits behind its own private MutableLiveData and a public read-only LiveData of
 * UiState. The two paged loads hand their target LiveData, and a lambda that fetches one page from
 * MainRepository, to the base class's loadPageData. The wallet summary is fetched directly in
 * viewModelScope.
 */
package com.common.module.ui.vm.upgrade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.repository.MainRepository
import com.common.module.logic.bean.main.response.BillDetailData
import com.common.module.logic.bean.main.response.IncomeDetailData
import com.common.module.logic.bean.main.response.MineIncomeData
import com.common.module.ui.vm.BaseViewModel
import com.common.module.ui.vm.bean.UiState
import kotlinx.coroutines.launch

/**
 * @description 收益管理类
 */
class MineIncomeViewModel : BaseViewModel() {

    //收益数据
    private val _mineIncomeData = MutableLiveData<UiState<MineIncomeData>>()
    val mineIncomeData: LiveData<UiState<MineIncomeData>> = _mineIncomeData

    //收益明细数据
    private val _incomeDetailData = MutableLiveData<UiState<IncomeDetailData>>()
    val incomeDetailData: LiveData<UiState<IncomeDetailData>> = _incomeDetailData

    //账单明细数据
    private val _billDetailData = MutableLiveData<UiState<BillDetailData>>()
    val billDetailData: LiveData<UiState<BillDetailData>> = _billDetailData

    /**
     * 获取账单明细
     */
    fun loadBillDetail(billType: Int?, page: Int) {
        // The lambda receives the page number as it and sends it on as currentPage, while a null
        // billType is passed through to the repository as is.
        loadPageData(page, _billDetailData) {
            MainRepository.getBillDetailData(
                currentPage = it,
                billType = billType
            )
        }
    }

    /**
     * 获取收益明细
     */
    fun loadIncomeDetail(activeTab: String?, page: Int) {
        loadPageData(page, _incomeDetailData) {
            MainRepository.getIncomeDetailData(it, activeTab)
        }
    }

    /**
     * 获取钱包数据
     */
    fun getMineIncomeData() {
        viewModelScope.launch {
            val result = MainRepository.getMineIncomeData()
            result.onSuccess {
                _mineIncomeData.postValue(UiState(it))
            }
            // Only successful results are posted, so a failure goes to handleDefaultError and
            // leaves mineIncomeData as it was.
            result.onFailure { t ->
                handleDefaultError(
                    logContext = "getMineInviteData",
                    e = t
                )
            }
        }
    }

}
