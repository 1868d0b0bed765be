/*
 * Turns failures into UI events and tracks paging for the ViewModels built on it. Errors from
 * loadPageData and loadPageDataAsync go to handleDefaultError, which picks a toast or navigation
 * event by exception type and pushes it through contextEvent, the one stream a screen observes.
 * Delayed events run on viewModelScope, so they are cancelled if the ViewModel is cleared first.
 * Both loaders share lastPage, which getPage exposes, and a request for page 1 resets it before
 * loading.
 */
package com.common.module.ui.vm

import androidx.annotation.MainThread
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.appstate.AppState
import com.bytedance.sdk.commonsdk.biz.proguard.event.AdConfigChangeEvent
import com.bytedance.sdk.commonsdk.biz.proguard.event.ReLoginEvent
import com.bytedance.sdk.commonsdk.biz.proguard.event.ContextEvent
import com.bytedance.sdk.commonsdk.biz.proguard.event.LoginEvent
import com.bytedance.sdk.commonsdk.biz.proguard.event.ToastEvent
import com.bytedance.sdk.commonsdk.biz.proguard.event.VerificationEvent
import com.bytedance.sdk.commonsdk.biz.proguard.event.SecondVerificationEvent
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiException
import com.bytedance.sdk.commonsdk.biz.proguard.api.UnknownException
import com.bytedance.sdk.commonsdk.biz.proguard.location.CrashReporter
import com.bytedance.sdk.commonsdk.biz.proguard.location.GuardException
import com.bytedance.sdk.commonsdk.biz.proguard.location.Logger
import com.common.module.R
import com.common.module.ui.vm.bean.UiState
import com.gartalia.memjibb.MApplication
import com.kunminx.architecture.domain.message.MutableResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import java.security.cert.CertificateException
import javax.net.ssl.SSLException

open class BaseViewModel : ViewModel() {
    private val TAG = this::class.simpleName

    /**
     * Only sendContextEvent writes this stream. It assigns value directly, so its callers here are
     * main-thread code or coroutines on viewModelScope's main dispatcher.
     */
    private val contextEventMutableData = MutableResult<ContextEvent>()
    val contextEvent: LiveData<ContextEvent> = contextEventMutableData
    private fun sendContextEvent(contextEvent: ContextEvent) {
        contextEventMutableData.value = contextEvent
    }

    /**
     * 最近一次成功加载的页码
     */
    private var lastPage: Int = 1

    open fun handleDefaultError(
        logContext: String,
        e: Throwable,
        @StringRes defaultMessage: Int? = null,
    ) {
        val now = System.currentTimeMillis()
        // If the same Throwable reaches here within 2000 ms of the last handled one, nothing is
        // sent. With the last one at t=10000, the same e at t=11500 is skipped, while at t=12100
        // it is handled and the time is reset. A different exception always resets the pair, so
        // alternating errors are never suppressed.
        if (now - AppState.getTheatreUnlockTime() < 2000L && e == AppState.getLastError()) {
            Logger.instance.logDebug(TAG, "handleDefaultError: 时间小于2秒，并且和最后一次异常相同本次跳过发送事件 ")
            return
        } else {
            // The timestamp and the last error are kept in AppState, so this window is shared by
            // every ViewModel rather than kept per instance.
            AppState.setTheatreUnlockTime(now)
            AppState.setLastError(e)
        }

        // Only the first matching branch runs, so a subclass is handled by whichever of its types
        // appears earliest in this chain.
        if (e is UnknownException) {
            Logger.instance.logError(TAG, "handleDefaultError: Unknown${e.msg}")
            sendContextEvent(ToastEvent.toast(e.msg))
        } else if (e is ApiException.BusinessException) {
            sendContextEvent(ToastEvent.toast(e.msg))
        } else if (e is ApiException.TokenExpiredException) {
            Logger.instance.logError(TAG, "handleDefaultError: login")
            sendContextEvent(ToastEvent.toast(e.msg))
            // 登录过期，登出
            viewModelScope.launch {
                delay(3000)
                sendContextEvent(LoginEvent)
            }
        } else if (e is ApiException.GoBindWechat) {
            Logger.instance.logError(TAG, "handleDefaultError: GoBindWechat")
            sendContextEvent(ToastEvent.toast(e.msg))
            viewModelScope.launch {
                delay(3000)
                sendContextEvent(ReLoginEvent)
            }
        } else if (e is ApiException.RefreshToken) {
            Logger.instance.logError("BaseViewModel", "handleDefaultError: RefreshToken")
            viewModelScope.launch {
                val result = AppRepository.instance.refreshToken()
                // A Result is either a success or a failure, so only one of these two blocks runs.
                // A failed refresh sends the user to login after 3000 ms.
                if (result.isSuccess) {
                    showToast(R.string.token_refresh_success)
                }
                if(result.exceptionOrNull()!=null){
                    showToast(R.string.network_error)
                    delay(3000)
                    sendContextEvent(LoginEvent)
                }
            }
        } else if (e is GuardException.DefaultGuard) {
            Logger.instance.logError(TAG, "handleDefaultError: 广告配置发生变化")
            // Unlike most branches, this one shows no toast and only sends AdConfigChangeEvent
            // after the delay.
            viewModelScope.launch {
                delay(3000)
                sendContextEvent(AdConfigChangeEvent)
            }
        } else if (e is ApiException.Verification) {
            Logger.instance.logError(TAG, "handleDefaultError: Verification")
            showToast(R.string.verification_tip)
            viewModelScope.launch {
                delay(3000)
                sendContextEvent(VerificationEvent)
            }
        } else if (e is ApiException.VerificationNew) {
            Logger.instance.logError(TAG, "handleDefaultError: VerificationNew")
            showToast(R.string.verification_tip)
            viewModelScope.launch {
                delay(3000)
                sendContextEvent(SecondVerificationEvent)
            }
        } else if (e is ConnectException || e is SocketException || e is SSLException || e is CertificateException || e is CertPathValidatorException) {
            showToast(R.string.network_error)
        } else if (e is UnknownHostException) {
            showToast(R.string.unknown_host)
        } else if (e is SocketTimeoutException) {
            showToast(R.string.request_timeout)
        } else {
            // 请求取消时会抛出异常，避免处理其异常
            if (e.message?.contains("canceled") == true) {
                return
            }
            // Only exceptions that match no branch reach the crash reporter. When defaultMessage
            // is null, the user sees nothing.
            CrashReporter.instance.reportException(e)
            defaultMessage?.apply { showToast(this) }
        }
    }

    /**
     * 方便viewModel启动协程
     */
    fun ViewModel.launchCoroutine(
        block: suspend CoroutineScope.() -> Unit,
    ) {
        // The block is cancelled with viewModelScope, and any exception it throws is not routed to
        // handleDefaultError.
        viewModelScope.launch {
            block()
        }
    }

    /**
     * 分页加载并且更新UI
     * @param callback 加载分页数据后，回调
     * @param checkData 当前结果是否有更多
     * @param loadData 加载数据
     */
    fun <T> loadPageData(
        page: Int,
        liveData: MutableLiveData<UiState<T>>? = null,
        callback: suspend (T) -> Unit = {},
        checkData: (T) -> Boolean = { it != null },
        loadData: suspend ((Int) -> Result<T>),
    ) {
        // The reset to 1 happens before loading, so a failed refresh still leaves lastPage at 1.
        viewModelScope.launch {
            // 重置lastPage
            if (page == 1) {
                lastPage = 1
            }
            loadData(page).apply {
                if (this.isSuccess) {
                    @Suppress("UNCHECKED_CAST")
                    val data = this.getOrNull() as T
                    liveData?.postValue(UiState(data))
                    if (checkData(data)) {
                        // 成功了再更新最大页
                        lastPage = page
                    }
                    callback(data)
                }
                // No defaultMessage is passed, so an unrecognised exception is reported but not
                // toasted. liveData is left unchanged on failure.
                this.exceptionOrNull()?.apply {
                    handleDefaultError("loadPageData", this)
                }
            }
        }
    }


    /**
     * 分页加载,suspend调用
     * @param checkData 当前结果是否有更多
     * @param name 出错时记录的名称
     * @param loadData 加载数据
     */
    suspend fun <T> loadPageDataAsync(
        page: Int,
        checkData: (T) -> Boolean = { true },
        name: String? = null,
        loadData: suspend ((Int) -> Result<T>),
    ): T? {
        // 重置lastPage
        if (page == 1) {
            lastPage = 1
        }
        // This runs in the caller's coroutine. The default checkData accepts every value,
        // including null, so any success advances lastPage.
        val result = loadData(page)
        if (result.isSuccess) {
            @Suppress("UNCHECKED_CAST")
            val data = result.getOrNull() as T
            if (checkData(data)) {
                // 成功了再更新最大页
                lastPage = page
            }
            return data
        }
        result.exceptionOrNull()?.apply {
            handleDefaultError(name ?: "loadPageDataAsync", this)
        }
        // A failure returns null, which callers cannot tell apart from a successful null value.
        return null
    }

    /**
     * 发送toast
     */
    @MainThread
    fun showToast(@StringRes textRes: Int, biggerThanLoadingHud: Boolean = false) {
        // The string is resolved through the application context. biggerThanLoadingHud selects the
        // long toast instead of the normal one.
        val msgTip = MApplication.application.getString(textRes)
        sendContextEvent(
            if (biggerThanLoadingHud) ToastEvent.toastLong(msgTip) else ToastEvent.toast(
                msgTip
            )
        )
    }

    /**
     * This is the last page accepted by checkData in either loader, or 1 right after a page-1
     * reset.
     */
    fun getPage(): Int {
        return lastPage
    }
}
