/*
 * Connects MainRepository calls for the home screen to the UI in several ways: coroutines launched
 * in viewModelScope that only log or report errors, a callback-based captcha check, suspend
 * functions that return a value to their caller, and a LiveData stream for home data. Failures are
 * passed to handleDefaultError from BaseViewModel, except business exceptions in doCheckInAction.
 * The only shared state is homeData, which starts as an empty UiState and then shows a loading
 * state before each result.
 */
package com.common.module.ui.vm.upgrade

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiException
import com.bytedance.sdk.commonsdk.biz.proguard.repository.MainRepository
import com.common.module.logic.bean.main.response.CaptchaVerifyData
import com.common.module.logic.bean.main.response.HomeData
import com.common.module.logic.bean.main.response.NewUserActivityData
import com.common.module.logic.bean.old.decoder
import com.common.module.ui.vm.BaseViewModel
import com.common.module.ui.vm.bean.UiState
import com.google.gson.Gson
import c.q.n.N
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {

    // 私有可变 LiveData，仅在 ViewModel 内部使用
    private val _homeData = MutableLiveData<UiState<HomeData>>(UiState())

    // 暴露给 UI 的不可变 LiveData，保证数据只能被 ViewModel 修改
    val homeData: LiveData<UiState<HomeData>> = _homeData

    /**
     * 上传用户位置信息
     *
     * @param lng 经度
     * @param lat 纬度
     * @param position 位置描述
     */
    fun uploadLocation(
        lng: String,
        lat: String,
        position: String = "当前位置"
    ) {
        // The launch returns at once, so the upload finishes after this call, and it is cancelled
        // if the ViewModel is cleared first.
        viewModelScope.launch {
            val result = MainRepository.uploadLocation(
                lng = lng, lat = lat, position = position
            )
            if (result.isSuccess) {
                Log.d("HomeViewModel", "uploadLocation: 位置信息上传成功")
            }
            // A Result holds either a value or an exception, so only one of the two checks above
            // and here applies.
            result.exceptionOrNull()?.let {
                Log.d("HomeViewModel", "uploadLocation: $it")
                handleDefaultError("uploadLocation", it)
            }
        }
    }

    /**
     * 验证码二次校验，返回的密文解密后通过 callback 回传；请求失败时回传 null。
     *
     * @param rid 验证码 rid
     * @param mode 验证码模式
     * @param appId AppID
     */
    fun captchaVerify(
        rid: String?,
        mode: String?,
        appId: String,
        callback: (CaptchaVerifyData?) -> Unit
    ) {
        viewModelScope.launch {
            val result = MainRepository.captchaVerify(
                rid = rid, mode = mode, appId = appId
            )

            // On success, encryptData goes through N.d and is decoded into CaptchaVerifyData
            // before it reaches callback. A successful result with null encryptData matches
            // neither branch, so callback is not called.
            result.getOrNull()?.encryptData?.let {
                val data = N.d(it)!!.decoder(CaptchaVerifyData::class.java)
                Log.d("HomeViewModel", "captchaVerify: ${Gson().toJson(data)}")
                callback(data)
            }
            result.exceptionOrNull()?.let {
                // The caller is told of the failure with null before it is logged and reported.
                callback(null)
                Log.d("HomeViewModel", "captchaVerify: $it")
                handleDefaultError("captchaVerify", it)
            }
        }
    }

    /**
     * 执行打卡
     *
     * 成功返回 UiState(data = true)；业务异常返回 UiState(data = false)；其他异常处理后返回带异常的 UiState
     */
    suspend fun doCheckInAction(): UiState<Boolean>? {
        // This suspends in the caller's coroutine, so the caller chooses the scope and waits for
        // the outcome.
        val result = MainRepository.doCheckInAction()
        if (result.isSuccess) {
            return UiState(data = true)
        }
        if (result.isFailure) {
            result.exceptionOrNull()?.let {
                // A BusinessException counts as a normal negative outcome, returning data = false
                // without going through handleDefaultError.
                if (it is ApiException.BusinessException) {
                    return UiState(data = false)
                }
                handleDefaultError("doCheckInAction", it)
            }
            return UiState(result.exceptionOrNull()!!)
        }
        return null
    }

    /**
     * 查询新用户活动数据, 并在成功时返回结果
     */
    suspend fun getNewUserActiveData(): NewUserActivityData? {
        // Every failure is reported here, and the caller only gets null with no exception to
        // inspect.
        val result = MainRepository.getNewUserActivityData()
        if (result.isSuccess) {
            return result.getOrNull() // 返回新用户活动数据
        }
        if (result.isFailure) {
            result.exceptionOrNull()?.let {
                handleDefaultError("getNewUserActiveData", it) // 处理默认错误
            }
        }
        return null // 失败时返回null
    }

    /**
     * 加载首页数据
     *
     * 本函数通过协程异步获取首页数据，并处理可能的异常情况
     */
    fun getHomeData_2() {
        // 在 viewModelScope 中启动协程
        viewModelScope.launch {
            // 在请求开始前，先发布一个表示正在加载的状态
            _homeData.postValue(UiState(true))

            // 获取首页数据
            val result = MainRepository.getHomeData()

            // 如果请求成功，发布成功状态和数据
            if (result.isSuccess) {
                // Success replaces the UiState(true) posted above with the data; failure replaces it
                // with the exception.
                _homeData.postValue(UiState(result.getOrNull()))
            }

            // 如果请求失败，处理错误信息
            result.exceptionOrNull()?.let {
                handleDefaultError("getApi", it)
                // postValue hands each state to the main thread later, so back-to-back posts can
                // merge and an observer may miss the loading state.
                _homeData.postValue(UiState(it))
            }
        }
    }
}
