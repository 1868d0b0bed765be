/*
 * Fetches tutorial video categories and pages of tutorial videos. Categories are returned through
 * a callback, while pages go through the shared loadPageData helper into videoListData.
 */
package com.common.module.ui.vm.upgrade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.repository.MainRepository
import com.common.module.logic.bean.main.response.VideoListData
import com.common.module.logic.bean.main.response.VideoTypeData
import com.common.module.ui.vm.BaseViewModel
import com.common.module.ui.vm.bean.UiState
import kotlinx.coroutines.launch

class VideoTutorialViewModel : BaseViewModel() {
    private val _videoListData = MutableLiveData<UiState<VideoListData?>>()
    val videoListData: LiveData<UiState<VideoListData?>> = _videoListData

    /**
     * On failure data is null and the text falls back to "未知错误"; the callback runs before
     * handleDefaultError.
     */
    fun getVideoTypeData(callback: (VideoTypeData?, String?) -> Unit) {
        viewModelScope.launch {
            MainRepository.getVideoTypeData()
                .onSuccess { data ->
                    callback.invoke(data, null)
                }
                .onFailure { e ->
                    callback.invoke(null, e.message ?: "未知错误")
                    handleDefaultError("getVideoTypeData", e)
                }
        }
    }

    /**
     * loadPageData supplies the page number as it, which is forwarded as pageNum; a null type is
     * passed on as typeId.
     */
    fun getVideoListData(type: Int?, page: Int) {
        loadPageData(
            page = page,
            liveData = _videoListData
        ) {
            MainRepository.getVideoListData(pageNum = it, typeId = type)
        }
    }
}
