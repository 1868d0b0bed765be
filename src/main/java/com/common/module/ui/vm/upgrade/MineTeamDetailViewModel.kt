/*
 * Fetches a team's count summary and its paged contribution list from the shared repository, and
 * hands each result to a callback from the caller instead of storing it in LiveData.
 */
package com.common.module.ui.vm.upgrade

import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.repository.MainRepository
import com.common.module.logic.bean.main.response.MineTeamListCountData
import com.common.module.logic.bean.main.response.MineTeamListCtrbData
import com.common.module.ui.vm.BaseViewModel
import kotlinx.coroutines.launch

class MineTeamDetailViewModel : BaseViewModel() {
    fun getMineTeamCountData(id: Int?, callback: ((MineTeamListCountData) -> Unit)) {
        // The request runs in viewModelScope, so clearing the ViewModel cancels it. On failure the
        // callback is not called, and the error goes to the base handler under this method's name.
        viewModelScope.launch {
            MainRepository.instance.getMineTeamCountData(id)
                .onSuccess {
                    callback(it)
                }
                .onFailure {
                    handleDefaultError("getMineTeamCountData", it)
                }
        }
    }
    fun getMineTeamCtrbData(id: Int?, page: Int, callback: ((MineTeamListCtrbData) -> Unit)) {
        // Null is passed where a LiveData target could go, so results reach the caller through
        // callback.
        loadPageData(page, null, callback = {
            callback(it)
        }, loadData = {
            MainRepository.instance.getMineTeamCtrbData(it, id)
        })
    }
}
