/*
 * Pages through withdrawal records filtered by coinKey, 15 per page, keeping the running list in
 * recordList while records gets only the latest page. loadMoreRecords advances page before its
 * request and rolls it back on failure, and refresh reloads page 1. loadRecordsAsync fetches a
 * caller-chosen page without touching page or recordList.
 */
package com.common.module.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.common.module.logic.bean.old.Record
import com.common.module.logic.bean.old.RecordRequestBean
import kotlinx.coroutines.launch
import java.util.ArrayList

class WithdrawRecordsViewModel : BaseViewModel(){
    /**
     * page starts at 0, so the first loadMoreRecords call requests page 1.
     */
    private var page : Int = 0
    private val limit : Int = 15
    var coinKey: String? = null

    val records = MutableLiveData<List<Record>>()
    val recordList = ArrayList<Record>()

    fun getCurrentPage(): Int {
        return page
    }

    fun loadMoreRecords(){
        viewModelScope.launch {
            page ++
            AppRepository.instance.fetchRecords(
                RecordRequestBean(page, limit, coinKey)
            ).onSuccess {
                recordList.addAll(it)
                // records receives only this page, not the accumulated recordList.
                records.value = it
            }.onFailure {
                page --
                handleDefaultError("records", it)
            }
        }
    }

    suspend fun loadRecordsAsync(page: Int) : List<Record>? {
        val recordRequestBean = RecordRequestBean(page, limit, coinKey)
        return loadPageDataAsync(page, { it.isNullOrEmpty().not() },"loadRecordsAsync") {
            AppRepository.instance.fetchRecords(recordRequestBean)
        }
    }

    fun refresh(){
        viewModelScope.launch {
            AppRepository.instance.fetchRecords(
                RecordRequestBean(1, limit, coinKey)
            ).onSuccess {
                // page and recordList are reset only on success, so a failed refresh keeps the
                // earlier list and page.
                this@WithdrawRecordsViewModel.page = 1
                recordList.clear()
                recordList.addAll(it)
                records.value = it
            }.onFailure {
                handleDefaultError("records", it)
            }
        }
    }
}
