/*
 * Fetches chat page settings and a chat message list from MainRepository, posting each request's
 * loading, success or error UiState to LiveData. Page settings replace the delay bounds, which are
 * in seconds, and fetched list items are queued in cacheMessageList. Callers poll loadNextMessage,
 * which moves the head of the queue to appendMessageItem and returns how long to wait before
 * polling again. When the queue is empty it starts a list fetch and returns a reload delay
 * instead, and later polls deliver the fetched items.
 */
package com.common.module.ui.vm.upgrade

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.repository.MainRepository
import com.common.module.logic.bean.main.response.ChatListData
import com.common.module.logic.bean.main.response.ChatPageData
import com.common.module.ui.vm.BaseViewModel
import com.common.module.ui.vm.bean.UiState
import kotlinx.coroutines.launch

class ChatViewModel : BaseViewModel() {

    private val _chatPageData = MutableLiveData<UiState<ChatPageData?>>()
    val chatPageData: LiveData<UiState<ChatPageData?>> = _chatPageData

    /**
     * Not exposed; it holds the list request state that the LOADING guard reads.
     */
    private val _chatListData = MutableLiveData<UiState<ChatListData?>>()

    //待显示的消息集合
    private val cacheMessageList = ArrayList<ChatListData.ChatItemData>()

    //第一次进入页面
    private var firstMessage = true

    //加载下一页延迟
    private var minLoadDelay = 5
    private var maxLoadDelay = 10

    //消息推送延迟
    private var minAppendDelay = 3
    private var maxAppendDelay = 9

    val appendMessageItem = MutableLiveData<ChatListData.ChatItemData>()


    fun loadChatListData() {
        viewModelScope.launch {
            // The guard reads value, which postValue updates only once the main thread runs the
            // post, so it sees the last delivered state.
            if (_chatListData.value?.state == UiState.State.LOADING) return@launch
            _chatListData.postValue(UiState(true))
            MainRepository.loadChatListData().apply {
                if (isSuccess) {
                    val data = this.getOrNull()
                    _chatListData.postValue(UiState(data))
                    // Appends to whatever is still queued; a null flow adds nothing.
                    cacheMessageList.addAll(data?.flow ?: emptyList())
                }
                // A Result is either success or failure, so only one of these branches runs.
                exceptionOrNull()?.let {
                    _chatListData.postValue(UiState(it))
                    handleDefaultError("loadChatListData", it)
                }
            }
        }
    }

    fun loadChatPageData() {
        viewModelScope.launch {
            if (_chatPageData.value?.state == UiState.State.LOADING) return@launch
            _chatPageData.postValue(UiState(true))
            Log.d("ChatViewModel", "loadChatPageData: 开始加载基础数据")
            MainRepository.loadChatPageData().apply {
                if (isSuccess) {
                    val data = this.getOrNull()
                    _chatPageData.postValue(UiState(data))
                    data?.apply {
                        reqSeconds?.let {
                            // The first and last elements become inclusive bounds: [4, 8] gives
                            // 4..8, [6] gives 6..6, and an empty list keeps the current value.
                            minLoadDelay = it.firstOrNull() ?: minLoadDelay
                            maxLoadDelay = it.lastOrNull() ?: maxLoadDelay
                        }
                        msgSeconds?.let {
                            minAppendDelay = it.firstOrNull() ?: minAppendDelay
                            maxAppendDelay = it.lastOrNull() ?: maxAppendDelay
                        }
                    }
                    Log.d("ChatViewModel", "loadChatPageData: 加载基础数据完成$data")
                }
                exceptionOrNull()?.let {
                    Log.d("ChatViewModel", "loadChatPageData: 加载基础数据失败")
                    _chatPageData.postValue(UiState(it))
                    handleDefaultError("loadChatPageData", it)
                }
            }
        }
    }

    //加载下一条信息
    // return:加载下一条消息需要的时间
    fun loadNextMessage(isChatPage: Boolean): Long {

        // The first call waits 1000 ms; later calls pick whole seconds, so bounds 3..9 give 3000
        // to 9000 ms.
        var delayMillis: Long = if (!firstMessage) {
            (minAppendDelay..maxAppendDelay).random() * 1000L
        } else {
            firstMessage = false
            1000L
        }

        // With false only the delay is computed, but the first-call flag is still cleared.
        if (isChatPage) {
            if (cacheMessageList.isNotEmpty()) {
                //待追加的消息
                val data = cacheMessageList.firstOrNull()
                appendMessageItem.postValue(data)
                cacheMessageList.remove(data)
            } else {
                //请求新的数据
                //加载下次刷新的事件
                delayMillis = (minLoadDelay..maxLoadDelay).random() * 1000L
                loadChatListData()

            }
        }

        return delayMillis
    }


}
