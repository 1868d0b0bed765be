/*
 * Keeps the current theatre request in LiveData, starting from TheatreRequest.default, and turns
 * it into the repository's paged flow. The paged results are cached in viewModelScope, so
 * collectors share the loaded pages.
 */
package com.common.module.ui.vm.video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.bytedance.sdk.commonsdk.biz.proguard.repository.TheatreRepository
import com.common.module.logic.bean.old.TheatreRequest
import com.common.module.ui.vm.BaseViewModel

/**
 * 剧场数据列表ViewModel
 */
class TheatreListViewModel : BaseViewModel() {

    private val _theatreRequest = MutableLiveData<TheatreRequest>(TheatreRequest.default)

    val theatre = TheatreRepository.requestFlow(_theatreRequest).cachedIn(viewModelScope)

    /**
     * Setting a new value makes the request LiveData emit, and requestFlow uses it as its source.
     */
    fun resetRequestParams(theatreRequest: TheatreRequest) {
        _theatreRequest.value = theatreRequest
    }
}
