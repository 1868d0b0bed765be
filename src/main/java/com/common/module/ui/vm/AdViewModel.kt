/*
 * Drives ad loading and reward flows for screens. getAdUnit and getNativeUnit ask AppRepository
 * for an ad unit, store the request that produced it in adRequestParamsMap keyed by the returned
 * adUnitId, and publish the unit on the observable for its ad type. Later calls such as
 * setRewardVerifyRequestParams, rewardAccept and report look up that map by adUnitId, so they only
 * find data after a successful unit request for the same id. Reward verification and reward
 * details read inputs that the set methods must store first. startRequest carries the loading
 * state and is set back to false on failures, while retry counters are plain fields reset on
 * success or when their limit is reached.
 */
package com.common.module.ui.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiException
import com.bytedance.sdk.commonsdk.biz.proguard.location.Encryptor
import com.bytedance.sdk.commonsdk.biz.proguard.location.Logger
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.common.module.R
import com.common.module.logic.bean.old.AdLoadBean
import com.common.module.logic.bean.old.AdLoadRequest
import com.common.module.logic.bean.old.AdLoadType
import com.common.module.logic.bean.old.AdUnitResponseBean
import com.common.module.logic.bean.old.BannerAd
import com.common.module.logic.bean.old.EncryptDataResponseBean
import com.common.module.logic.bean.old.ErrorType
import com.common.module.logic.bean.old.InterstitialFullAd
import com.common.module.logic.bean.old.NativeAd
import com.common.module.logic.bean.old.NoneReward
import com.common.module.logic.bean.old.PageCode
import com.common.module.logic.bean.old.ReportRequestBean
import com.common.module.logic.bean.old.RewardAcceptRequestEncodeBean
import com.common.module.logic.bean.old.RewardAd
import com.common.module.logic.bean.old.RewardRequestBean
import com.common.module.logic.bean.old.RewardResponseBean
import com.common.module.logic.bean.old.RewardType
import com.common.module.logic.bean.old.RewardVerifyRequestBean
import com.google.gson.Gson
import com.gartalia.memjibb.MApplication
import com.kunminx.architecture.domain.message.MutableResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdViewModel : BaseViewModel() {
    /**
     * Keyed by the adUnitId from the server response; a later response with the same id overwrites
     * the earlier entry.
     */
    private val adRequestParamsMap = hashMapOf<String, AdLoadRequest>()

    /**
     * Loading state for observers, set from showLoadingDialog when a request starts and cleared on
     * finish or failure.
     */
    val startRequest = MutableResult(false)

    // 失败重试 次数
    private var adFailCurrentRetryCount = 0

    /**
     * With a limit of 1, canRetry returns true once, then false on the next call, which also
     * resets the count to 0.
     */
    private val adFailRetryCount = 1

    // 失败继续请求 次数
    private var adFailCurrentRequestCount = 0
    /**
     * Same one-shot pattern as adFailRetryCount, checked by canRequest.
     */
    private val adFailRequestCount = 1

    val bannerAdUnit: MutableResult<AdUnitResponseBean> = MutableResult()
    val rewardAdUnit: MutableResult<AdUnitResponseBean> = MutableResult()
    val interstitialFullAdUnit: MutableResult<AdUnitResponseBean> = MutableResult()
    val nativeAdUnit: MutableResult<AdUnitResponseBean> = MutableResult()

    //验证奖励（发送奖励APP服务端）
    val rewardVerifyResponseBean: MutableResult<EncryptDataResponseBean> = MutableResult()
    private val rewardVerifyRequestBean: MutableLiveData<RewardVerifyRequestBean> =
        MutableLiveData<RewardVerifyRequestBean>()
    private var rewardVerifyTryCount = 0
    /**
     * Allows up to 5 retries after the first attempt; rewardVerifyCanRetry resets the count when
     * it refuses.
     */
    private val rewardVerifyTryUpLimit = 5

    //奖励详情（客户端）
    val rewardResponseBean: MutableResult<RewardResponseBean> = MutableResult()
    /**
     * Holds the last retryable failure from getAdUnit and is cleared to null when a reward unit
     * loads.
     */
    val rewardCode: MutableResult<ApiException.RetryableError> = MutableResult()
    private val rewardRequestBean = MutableLiveData<RewardRequestBean>()
    private var getRewardTryCount = 0
    private val getRewardTryUpLimit = 30

    //免广下发
    val rewardAcceptLiveData: MutableResult<Boolean> = MutableResult()
    /**
     * rewardAccept makes at most this many attempts, each after a one-second delay.
     */
    private val rewardAcceptTryUpLimit = 5

    /**
     * A missing id makes the !! throw, which is caught here, so callers get Result.failure instead
     * of an exception.
     */
    fun getAdRequestParams(adUnitId: String): Result<AdLoadRequest> =
        try {
            Result.success(adRequestParamsMap[adUnitId]!!)
        } catch (e: Throwable) {
            Result.failure(e)
        }

    /**
     * Clears the loading state and reports a null-parameter error using the R.string.M message.
     */
    fun getAdRequestParamsError() {
        startRequest.value = false
        handleDefaultError(
            "adRequestParams",
            NullPointerException("广告请求参数为空"),
            R.string.M
        )
    }

    fun getAdUnit(adLoadType: AdLoadType, pageCode: PageCode, rewardType: RewardType) {
        // Nothing is requested until the application reports ready, and startRequest is left
        // untouched.
        if (!MApplication.isReady()) return
        startRequest.value = adLoadType.showLoadingDialog()
        viewModelScope.launch {
            val adCode = pageCode.code
            // Only reward ads carry a recordId; every other type passes null.
            val recordId = (adLoadType as? RewardAd)?.recordId
            val result = AppRepository.requestAdUnit(adLoadType, adCode, recordId, rewardType)
            result.onSuccess {
                Log.d("AdViewModel", "getAdUnit: ${Gson().toJson(it)}")
                // Each branch stores the request under the returned adUnitId before publishing, so
                // observers that react to the unit can already look up its params.
                when (adLoadType) {
                    is BannerAd -> {
                        adRequestParamsMap[it.adUnitId] =
                            AdLoadRequest(adLoadType, pageCode, rewardType)
                        bannerAdUnit.value = it
                    }

                    is InterstitialFullAd -> {
                        adRequestParamsMap[it.adUnitId] =
                            AdLoadRequest(adLoadType, pageCode, rewardType)
                        interstitialFullAdUnit.value = it
                    }

                    is RewardAd -> {
                        rewardCode.value = null
                        // Reward entries also keep the recordId from the response, which
                        // rewardAccept later reads back.
                        adRequestParamsMap[it.adUnitId] =
                            AdLoadRequest(adLoadType, pageCode, rewardType, it.recordId)
                        rewardAdUnit.value = it
                    }

                    is NativeAd -> {
                        adRequestParamsMap[it.adUnitId] =
                            AdLoadRequest(adLoadType, pageCode, rewardType)
                        nativeAdUnit.value = it
                    }

                    else -> {
                        handleDefaultError(
                            "adUnit",
                            IllegalArgumentException("${adLoadType::class.simpleName} shouldn't be here")
                        )
                    }
                }
            }.onFailure {
                // Only retryable failures reach observers through rewardCode; every failure still
                // clears loading and goes to handleDefaultError.
                if (it is ApiException.RetryableError) {
                    rewardCode.value = it
                }
                Log.e(
                    "AdViewModel",
                    "getAdUnit: onFailure $it $adLoadType $pageCode $rewardType",
                    it
                )
                startRequest.value = false
                handleDefaultError("adUnit", it)
            }
        }
    }

    /**
     * Native-only variant that uses NoneReward, publishes on nativeAdUnit and also passes the unit
     * straight to callback; unlike getAdUnit it does not wait for application readiness.
     */
    fun getNativeUnit(pageCode: PageCode, callback: (AdUnitResponseBean) -> Unit) {
        startRequest.value = NativeAd.showLoadingDialog()
        viewModelScope.launch {
            val adCode = pageCode.code
            val result = AppRepository.requestAdUnit(NativeAd, adCode)
            result.onSuccess {
                Log.d("AdViewModel", "getAdUnit: ${Gson().toJson(it)}")
                adRequestParamsMap[it.adUnitId] =
                    AdLoadRequest(NativeAd, pageCode, NoneReward)
                nativeAdUnit.value = it
                callback.invoke(it)
            }.onFailure {
                Log.e(
                    "AdViewModel",
                    "getAdUnit: onFailure $it $NativeAd $pageCode $NoneReward",
                    it
                )
                startRequest.value = false
                handleDefaultError("adUnit", it)
            }
        }
    }

    fun setRewardRequestParams(adUnitId: String) {
        // Does nothing if no reward unit has been published yet; the recordId comes from the last
        // published reward unit.
        rewardAdUnit.value?.apply {
            val param = RewardRequestBean(this.recordId, adUnitId)
            rewardRequestBean.value = param
        }
    }

    fun setRewardRequestParams(params: RewardRequestBean) {
        rewardRequestBean.value = params
    }

    fun setRewardVerifyRequestParams(
        adUnitId: String,
        amount: String,
        adn: String,
        transId: String,
        recordId: Int,
        assistSn: String?,
        encEcpm: String?,
        sign: String = ""
    ) {
        // Falls back to -1 when no request params are stored for the id.
        val rewardType =
            getAdRequestParams(adUnitId).getOrNull()?.rewardType?.source ?: -1
        // Seconds since the epoch, narrowed to Int.
        val currentStamp = (System.currentTimeMillis() / 1000).toInt()
        rewardVerifyRequestBean.value = RewardVerifyRequestBean(
            recordId = recordId,
            transId = transId,
            ecpmAmount = amount,
            sign = sign,
            unixTime = currentStamp,
            adn = adn,
            rewardType = rewardType,
            assistSn = assistSn,
            encEcpm = encEcpm
        )
    }

    private fun rewardVerifyCleanRetryCount() {
        rewardVerifyTryCount = 0
    }

    /**
     * Waits one second before each attempt. On a retryable failure it relaunches itself while
     * rewardVerifyCanRetry allows, which gives at most six calls, then reports the error. The
     * counter persists across invocations until a success or the limit resets it.
     */
    fun getRewardVerify() {
        viewModelScope.launch {
            delay(1000)
            // Throws if setRewardVerifyRequestParams has not stored a request first.
            val result = AppRepository.verifyReward(rewardVerifyRequestBean.value!!)
            result.onSuccess {
                rewardVerifyCleanRetryCount()
                rewardVerifyResponseBean.value = it
            }.onFailure {
                if (it is ApiException.RetryableError) {
                    if (rewardVerifyCanRetry()) {
                        getRewardVerify()
                    } else {
                        handleDefaultError("rewardVerify", it)
                    }
                } else {
                    handleDefaultError("rewardVerify", it)
                }
            }
        }
    }

    /**
     * Example: counts 0 to 4 allow a retry and increment; at 5 it returns false and resets to 0
     * for the next verification.
     */
    private fun rewardVerifyCanRetry() = if (rewardVerifyTryCount < rewardVerifyTryUpLimit) {
        Logger.logDebug(
            "rewardVerify",
            "rewardVerifyCanRetry:  奖励验证接口 重试次数=====$rewardVerifyTryCount"
        )
        rewardVerifyTryCount++
        true
    } else {
        Logger.logDebug("rewardVerify", "rewardVerifyCanRetry:奖励验证接口 重试次数达到上限 ")
        rewardVerifyTryCount = 0
        false
    }

    fun getReward(rewardCallback: (RewardResponseBean?) -> Unit = {}) {
        val value = rewardRequestBean.value
        // A zero recordId is treated like a missing request and rejected before any network call.
        if (value == null || value.recordId == 0) {
            startRequest.value = false
            handleDefaultError("reward", IllegalArgumentException("record=0 || value为null"))
            return
        }
        viewModelScope.launch {
            delay(1000)
            AppRepository.reward(value).onSuccess {
                // The response is copied with the request's adUnitId, so the published value and
                // the callback both carry it.
                rewardResponseBean.value = it?.copy(value.adUnitId)
                rewardCallback.invoke(it?.copy(value.adUnitId))
            }.onFailure {
                startRequest.value = false
                handleDefaultError("reward", it)
            }
        }
    }

    /**
     * Allows 30 retries across calls; the 31st call returns false and resets the counter to 0.
     */
    fun getRewardCanRetry() = if (getRewardTryCount < getRewardTryUpLimit) {
        Logger.logDebug("getReward", "getRewardCanRetry: 奖励详情接口 重试次数=====$getRewardTryCount")
        getRewardTryCount++
        true
    } else {
        Logger.logDebug("getReward", "getRewardCanRetry:  奖励详情接口重试达到上限")
        getRewardTryCount = 0
        false
    }

    fun setRewardCleanRetryCount() {
        // Resets the counter so the next sequence gets the full 30 retries.
        getRewardTryCount = 0
    }


    fun rewardAccept(adUnitId: String) {
        launchCoroutine {
            // The recordId comes from the stored request, so it is only set for reward ads loaded
            // through getAdUnit.
            val record = getAdRequestParams(adUnitId).getOrNull()?.recordId
            if (record == null || record == 0) {
                rewardAcceptLiveData.value = false
                handleDefaultError(
                    "reward",
                    IllegalArgumentException("record=0 || value为null")
                )
                return@launchCoroutine
            }
            //时间戳
            val currentStamp = (System.currentTimeMillis() / 1000).toInt()
            val rewardAcceptRequestBean =
                RewardAcceptRequestEncodeBean(recordId = record, unixTime = currentStamp)
            var tryCount = 0
            // Retries after any failure with the same timestamp; if all five attempts fail,
            // nothing is posted to rewardAcceptLiveData.
            while (tryCount < rewardAcceptTryUpLimit) {
                delay(1000)
                AppRepository.acceptReward(rewardAcceptRequestBean)
                    .onSuccess {
                        rewardAcceptLiveData.value = true
                        // Returning from the coroutine ends the loop on the first success.
                        return@launchCoroutine
                    }
                tryCount++
            }
        }
    }

    /**
     * 请求完成
     */
    fun requestFinish() {
        this@AdViewModel.startRequest.value = false
    }

    fun requestStart() {
        this@AdViewModel.startRequest.value = true
    }

    /**
     * 获取广告位置失败重试 ture： 可以继续重试
     */
    fun canRetry(): Boolean {

        if (adFailCurrentRetryCount < adFailRetryCount) {
            adFailCurrentRetryCount++
            return true
        } else {
            adFailCurrentRetryCount = 0
            return false
        }
    }

    /**
     * 获取广告位置失败重试 ture： 可以继续请求
     */
    fun canRequest(): Boolean {

        // Like canRetry, this allows one extra request and then refuses once, resetting the count
        // so the cycle can start again.
        if (adFailCurrentRequestCount < adFailRequestCount) {
            adFailCurrentRequestCount++
            return true
        } else {
            adFailCurrentRequestCount = 0
            return false
        }
    }

    /**
     * Turns the log on through the repository's clearCache.
     */
    fun openLog() {
        AppRepository.clearCache()
    }

    fun report(
        errType: ErrorType, errCode: String, errMsg: String, adUnitId: String
    ) {
        viewModelScope.launch {
            val requestParam = getAdRequestParams(adUnitId).getOrNull()
            // Uses the simple class name of the stored reward type as the entry name, or a fixed
            // placeholder text when no params are stored.
            val enterName = requestParam?.rewardType?.javaClass?.simpleName ?: "广告触发入口为null"
            // Builds a two-field JSON object by hand, for example {"enterName": "X", "adUnitId":
            // "123"}.
            val errExtra = "{" +
                    "\"enterName\": " + "\"$enterName\"" + "," +
                    "\"adUnitId\": " + "\"$adUnitId\"" +
                    "}"
            val requestBean = ReportRequestBean(errType.type, errCode, errMsg, errExtra)

            AppRepository.report(requestBean)
        }
    }

    fun adInfoRepost(adInfo: String) {
        launchCoroutine {
            // A new random string from Encryptor is sent with each report.
            val randomString = Encryptor.randomString()
            AppRepository.reportAdCounting(adInfo, randomString)
        }
    }

    fun addLastInterstitialFullTime() {
        AppRepository.recordInterstitialTime()
    }

    fun addLastRewardVideoTime() {
        AppRepository.recordRewardTime()
    }

    /**
     * Returns the repository's AdLoadBean for the chosen ad kind synchronously, without a
     * coroutine.
     */
    fun canLoadAd(isRewardAd: Boolean): AdLoadBean = AppRepository.getAdLoadBean(isRewardAd)
}
