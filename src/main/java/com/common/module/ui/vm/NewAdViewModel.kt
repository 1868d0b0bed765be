/*
 * Fetches ad unit settings from AppRepository for banner, interstitial, native and reward ads, and
 * keeps each resulting AdInfo in a map by adUnitId. It also drives the server side of the reward
 * flow: getRewardInfoAsync first polls rewardVerify until the AdInfo's verify params have been
 * filled in and the server accepts them, then fetches the reward info. Errors go through
 * handleDefaultError or are sent with report. report looks up the stored AdInfo, so it can name
 * the reward entry point only for units fetched through this instance. startRequest is a shared
 * flag that callers toggle around an ad request.
 */
package com.common.module.ui.vm

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.location.Encryptor
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.common.module.R
import com.common.module.logic.bean.old.AdLoadBean
import com.common.module.logic.bean.old.AdLoadType
import com.common.module.logic.bean.old.AdUnitResponseBean
import com.common.module.logic.bean.old.BannerAd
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
import com.gartalia.memjibb.MApplication
import com.kunminx.architecture.domain.message.MutableResult
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NewAdViewModel : BaseViewModel() {

    /**
     * Filled only by getAdUnitAsync on success. A later unit with the same adUnitId replaces the
     * earlier entry, and nothing here removes entries.
     */
    private val adRequestParamsMap = hashMapOf<String, AdInfo>()

    /**
     * True while a request is in progress. requestStart sets it; requestFinish and
     * getAdRequestParamsError clear it.
     */
    val startRequest = MutableResult(false)

    private var adFailCurrentRetryCount = 0

    private val adFailRetryCount = 1

    private var rewardVerifyTryCount = 0

    val bannerAdUnit = MutableResult<AdUnitResponseBean>()

    /**
     * Because this is 0, rewardInfoAsync goes ahead only when retry is 0; any higher retry returns
     * null at once.
     */
    private var getRewardTryCount = 0
    /**
     * rewardVerify goes ahead for retry 0 through 20, and retry 21 returns false after its
     * one-second wait.
     */
    private val rewardVerifyTryUpLimit = 20

    /**
     * rewardAcceptAsync sends a request for retry 0 through 5, which is at most 6 accept requests
     * per call chain.
     */
    private val rewardAcceptTryUpLimit = 5

    private suspend fun getAdUnitAsync(
        adLoadType: AdLoadType,
        pageCode: PageCode,
        rewardType: RewardType,
        retry: Int = 0
    ): AdInfo? {
        // When the application is not ready, this returns null without a request, a retry or any
        // error handling.
        if (!MApplication.isReady()) return null

        // recordId is sent only for reward ads; every other ad type sends null.
        val result = AppRepository.instance.requestAdUnit(
            adLoadType, pageCode.code,
            (adLoadType as? RewardAd)?.recordId, rewardType
        )

        when {
            result.isSuccess -> {
                return result.getOrNull()
                    ?.let {
                        // recordId in the stored AdInfo comes from the response, not from the
                        // RewardAd passed in.
                        AdInfo(adLoadType, it.adUnitId, pageCode.code, rewardType, it.customExtra, it.recordId)
                        .also {
                            adRequestParamsMap[it.adUnitId] = it
                        }
                    }

            }
            result.isFailure -> {
                result.exceptionOrNull()?.let {
                    // Only reward ads are retried on failure, with no delay, up to adFailRetryCount
                    // extra attempts (2 requests in all); other ad types report the error once and
                    // return null.
                    if (adLoadType.adType == RewardAd().adType
                        && retry < adFailRetryCount
                    ) {
                        // 广告类型是激励广告，出错，继续
                        return getAdUnitAsync(adLoadType, pageCode, rewardType, retry + 1)
                    }
                    handleDefaultError("adUnit", it)
                }
                return null
            }
            else -> return null
        }
    }

    suspend fun getBannerAdUnitAsync(
        pageCode: PageCode,
        position: BannerAd.BannerPosition = BannerAd.BannerPosition.Bottom,
        retry: Int = 0
    ): AdInfo?  = getAdUnitAsync(BannerAd(position), pageCode, NoneReward, retry)

    suspend fun getInterstitialAdUnitAsync(
        pageCode: PageCode,
        retry: Int = 0
    ): AdInfo? = getAdUnitAsync(InterstitialFullAd, pageCode, NoneReward, retry)

    suspend fun getNativeAdUnitAsync(
        pageCode: PageCode,
        retry: Int = 0
    ): AdInfo? = getAdUnitAsync(NativeAd, pageCode, NoneReward, retry)

    suspend fun getRewardAdUnitAsync(
        pageCode: PageCode,
        rewardType: RewardType,
        recordId: Int? = null,
        retry: Int = 0
    ): AdInfo? = getAdUnitAsync(RewardAd(recordId), pageCode, rewardType, retry)

    /**
     * Each call signs the report with a fresh random string from Encryptor. The outcome of
     * reportAdCounting is not checked.
     */
    fun adInfoRepost(adInfo: String) {
        launchCoroutine {
            val signature = Encryptor.instance.randomString()
            AppRepository.instance.reportAdCounting(adInfo, signature)
        }
    }

    fun addLastInterstitialFullTime() = AppRepository.instance.recordInterstitialTime()
    fun addLastRewardVideoTime() = AppRepository.instance.recordRewardTime()


    fun canLoadAd(isRewardAd: Boolean): AdLoadBean {
        return AppRepository.instance.getAdLoadBean(isRewardAd)
    }

    /**
     * A missing entry makes !! throw inside runCatching, so the caller gets a failed Result
     * holding a NullPointerException instead of a crash.
     */
    fun getAdRequestParams(adUnitId: String): Result<AdInfo> {
        return kotlin.runCatching {
            adRequestParamsMap[adUnitId]!!
        }
    }

    fun getAdRequestParamsError() {
        startRequest.value = false
        handleDefaultError(
            "adRequestParams",
            NullPointerException("广告请求参数为空"),
            R.string.M
        )
    }

    fun report(
        errType: ErrorType,
        errCode: String,
        errMsg: String,
        adUnitId: String
    ) {
        viewModelScope.launch {
            // A stored reward type's class simple name becomes enterName. With no stored AdInfo,
            // or a null rewardType, the fixed fallback text is used.
            val enterName : String = getAdRequestParams(adUnitId).getOrNull()?.rewardType?.let {
                it::class.java.simpleName
            } ?: "广告触发入口为null"

            // errTrace is a small JSON text carrying enterName and adUnitId, so the report can be
            // tied back to its ad unit.
            val request = ReportRequestBean(
                errType = errType.type,
                errCode = errCode,
                errMsg = errMsg,
                errTrace = "{\"enterName\": \"${enterName}\",\"adUnitId\": \"$adUnitId\"}"
            )

            AppRepository.instance.report(request)
        }
    }


    fun requestFinish() {
        startRequest.value = false
    }

    fun requestStart() {
        startRequest.value = true
    }

    suspend fun rewardAcceptAsync(
        adInfo: AdInfo,
        retry: Int = 0
    ): Boolean {
        Log.d("NewAdViewModel", "rewardAcceptAsync: $retry $adInfo")
        // Each failure recurses at once with retry + 1 and no delay. A persistent error therefore
        // produces six handleDefaultError calls before this returns false.
        if (retry > rewardAcceptTryUpLimit) return false
        val requestParam = RewardAcceptRequestEncodeBean(
            adInfo.recordId,
            (System.currentTimeMillis() / 1000).toInt()
        )
        val response = AppRepository.instance.acceptReward(requestParam)

        when {
            response.isSuccess -> {
                return true
            }
            response.isFailure -> {
                response.exceptionOrNull()?.let {
                    handleDefaultError("rewardAccept", it)
                }
                // 接口错误，继续
                return rewardAcceptAsync(adInfo, retry + 1)
            }
            else -> return false
        }
    }

    suspend fun rewardInfoAsync(
        adInfo: AdInfo,
        retry: Int = 0
    ): RewardResponseBean? {
        Log.d("NewAdViewModel", "rewardInfoAsync: $retry $adInfo")
        // This makes a single reward request after waiting one second. A failure returns null
        // without retrying and without error handling.
        if (retry > getRewardTryCount) return null
        delay(1000L)

        val requestParam = RewardRequestBean(
            recordId = adInfo.recordId,
            adUnitId = adInfo.adUnitId
        )
        val response = AppRepository.instance
            .reward(requestParam)
        when {
            response.isSuccess -> {
                return response.getOrNull()
            }
            response.isFailure -> {
                return null
            }
            else -> return null
        }
    }

    suspend fun rewardVerify(
        adInfo: AdInfo,
        retry: Int = 0
    ): Boolean {
        Log.d("NewAdViewModel", "rewardVerify: $retry $adInfo")

        // The delay runs before the limit check. Missing params are waited for one second per
        // call, up to rewardVerifyTryUpLimit further calls, before returning false.
        delay(1000L)

        if (retry > rewardVerifyTryUpLimit) return false

        // The params are read from this AdInfo on each call. Something else must set
        // rewardVerifyRequestParams on the same instance for the polling to stop waiting.
        val rewardVerifyParams = adInfo.rewardVerifyRequestParams
        // 等待请求参数
            ?: return rewardVerify(adInfo, retry + 1)

        val requestParam = rewardVerifyParams
        val response = AppRepository.instance.verifyReward(requestParam)

        when {
            response.isSuccess -> {
                return true
            }
            response.isFailure -> {
                // A failed verify is not retried. The error goes to handleDefaultError, with a
                // fixed message used when the Result carries no exception.
                response.exceptionOrNull()?.let { handleDefaultError("rewardVerify", it) }
                    ?: handleDefaultError("rewardVerify", Throwable("观看完整视频即可获得奖励"))
                return false
            }
            else -> return false
        }
    }

    /**
     * 获取激励
     */
    suspend fun getRewardInfoAsync(adInfo: AdInfo): RewardResponseBean? {
        // 获取激励视频信息
        return if (rewardVerify(adInfo)) {
            // This runs only after the server accepted verification. Polling can take up to about
            // 22 seconds, and this call adds one more second of delay.
            rewardInfoAsync(adInfo)
        } else {
            null
        }
    }

    /**
     * Every field is a var so the reward flow can later fill in verify params, the reward response
     * and coins on the same instance. key gets a new UUID whenever a key is not passed in, and it
     * takes part in equals. So two AdInfo values with identical ad fields but different keys are
     * unequal.
     */
    data class AdInfo(
        var adType: AdLoadType,
        var adUnitId: String,
        var pageCode: String,
        var rewardType: RewardType,
        var customExtra: String,
        var recordId: Int,
        var rewardVerifyRequestParams: RewardVerifyRequestBean? = null,
        var rewardResponseBean: RewardResponseBean? = null,
        var coins : String? = null,
        var key : String = UUID.randomUUID().toString(),
    )
}
