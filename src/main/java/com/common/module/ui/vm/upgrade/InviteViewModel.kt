/*
 * Loads invite and poster data for the UI, each through its own MainRepository call launched in
 * viewModelScope and published on its own LiveData. The two loaders share no state and can run in
 * any order. Only successes reach a LiveData. A failure goes to handleDefaultError from
 * BaseViewModel, and the LiveData keeps its last value, which stays null until the first success
 * because neither LiveData has an initial value.
 */
package com.common.module.ui.vm.upgrade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.repository.MainRepository
import com.common.module.logic.bean.main.response.InviteData
import com.common.module.logic.bean.main.response.PosterData
import com.common.module.ui.vm.BaseViewModel
import com.common.module.ui.vm.bean.UiState
import kotlinx.coroutines.launch

class InviteViewModel : BaseViewModel() {

    /**
     * 海报数据的私有可变LiveData。
     *
     * 该变量用于内部修改和更新海报数据的状态。它是一个MutableLiveData，允许在协程中更新数据状态。
     */
    private val _posterData = MutableLiveData<UiState<PosterData>>()

    /**
     * 对外暴露的海报数据LiveData。
     *
     * 该变量允许UI组件观察和响应海报数据的变化。它是一个LiveData，只能被读取，不能被直接修改。
     */
    val posterData: LiveData<UiState<PosterData>> = _posterData

    /**
     * 邀请数据的可变实时数据对象。
     *
     * 该变量用于存储和更新邀请数据的状态。它是一个MutableLiveData，允许在协程中更新其值。
     */
    private val _inviteData = MutableLiveData<UiState<InviteData>>()

    /**
     * 对外暴露的邀请数据LiveData。
     *
     * 该变量允许UI组件观察和响应邀请数据的变化。它是一个LiveData，只能被读取，不能被直接更新。
     */
    val inviteData: LiveData<UiState<InviteData>> = _inviteData

    /**
     * 加载邀请数据的函数
     *
     * 该函数在一个协程作用域中异步执行，以获取邀请数据并更新相应的 LiveData
     */
    fun getInviteData() {
        // 在 viewModelScope 中启动协程
        viewModelScope.launch {
            // 获取邀请数据，并根据成功或失败更新状态
            val result = MainRepository.getInviteData()

            // 如果成功，将邀请数据设置到 LiveData 中
            if (result.isSuccess) {
                // postValue delivers the value on the main thread after this returns, and
                // back-to-back posts may deliver only the last one.
                _inviteData.postValue(UiState(result.getOrNull()))
            }

            // 如果失败，处理异常情况
            result.exceptionOrNull()?.let {
                // Nothing is posted on failure, so observers see no change, and there is no
                // loading or error state like HomeViewModel's homeData.
                handleDefaultError("getInviteData", it)
            }
        }
    }

    /**
     * 加载海报数据的方法。
     *
     * 该方法通过协程异步获取海报数据，并在数据加载成功时更新LiveData，
     * 以便UI层可以观察到数据的变化。如果加载过程中出现错误，将处理默认错误。
     */
    fun getPosterData() {
        // 在 viewModelScope 中启动协程
        viewModelScope.launch {
            // 获取海报数据
            val result = MainRepository.getPosterData()

            // 如果请求成功，更新LiveData
            if (result.isSuccess) {
                // A poster load that fails after an earlier success leaves that earlier poster in
                // posterData.
                _posterData.postValue(UiState(result.getOrNull()))
            }

            // 如果请求失败，处理错误
            result.exceptionOrNull()?.let {
                handleDefaultError("getInviteData", it)
            }
        }
    }
}
