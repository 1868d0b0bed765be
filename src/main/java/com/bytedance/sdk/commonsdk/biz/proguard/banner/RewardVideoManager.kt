/*
 * Loads and shows rewarded video ads through whichever of three ad SDKs (TT, GDT or Taku)
 * AdSdkRegistry reports as current. loadRewardVideo sends the request to a platform loader, and
 * that loader's listener stores the ready ad in one of the object's fields. showRewardVideo later
 * uses that stored ad. All three platforms share the `rewarded` flag: it is cleared when an ad
 * starts playing, set when the reward arrives, and passed to close(). A load has to report success
 * before a show can play anything.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.banner

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.bytedance.sdk.commonsdk.biz.proguard.callback.AdLoadCallback
import com.bytedance.sdk.commonsdk.biz.proguard.callback.RewardAdCallback
import com.bytedance.sdk.commonsdk.biz.proguard.callback.RewardResult
import com.bytedance.sdk.commonsdk.biz.proguard.platform.AdPlatform2
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions
import kotlin.math.floor

object RewardVideoManager {
    /**
     * Returns the object itself, so RewardVideoManager.instance and RewardVideoManager are the
     * same singleton.
     */
    val instance get() = this

    /////////////////////tt////////////////////////
    private var ttRewardVideoAd: TTRewardVideoAd? = null
    /////////////////////gdt////////////////////////
    private var gdtRewardVideoAd: RewardVideoAD? = null
    /////////////////////taku////////////////////////
    private var atAd: ATRewardVideoAd? = null
    /**
     * Set by the GDT and Taku load paths. Taku keeps its ad object only when the requested unit
     * id equals the last one loaded.
     */
    private var currentAdUnitId: String? = null
    /**
     * Only the GDT and Taku show methods set this. Their listeners read it each time an event
     * fires, so show, reward and close events go to the callback from the most recent show call.
     * The TT path keeps its callback inside TtShowListener instead.
     */
    private var rewardCallback: RewardAdCallback? = null
    /**
     * If the viewer closes the ad before any reward callback, close(false) is sent; if a reward
     * arrived first, close(true) is sent.
     */
    private var rewarded: Boolean = false



    // 渠道名称映射
    private fun mapAtNetworkName(info: ATAdInfo): String {
        // Unlisted ids keep the raw number; for example, id 99 gives "taku:99".
        return when (info.networkFirmId) {
            8  -> "gdt"
            22 -> "baidu"
            15 -> "pangle"
            28 -> "ks"
            else -> "taku:${info.networkFirmId}"
        }
    }

    private fun mapGdtNetworkName(ad: RewardVideoAD): String {
        val adNetworkName = ad.adNetWorkName
        // The part of the network name before the first underscore (the whole name when it has
        // none) picks the platform; any other prefix maps to "unknow".
        val platformName = adNetworkName.substringBefore("_")
        // For example, "优量汇_x" splits to "优量汇" and maps to "gdt".
        return when (platformName) {
            "穿山甲" -> "pangle"
            "优量汇" -> "gdt"
            else -> "unknow"
        }
    }

    /**
     * 加载激励视频广告
     */
    fun loadRewardVideo(
        context: Context,
        adUnitId: String,
        customExtra: String,
        adLoadCallBack: AdLoadCallback
    ) {
        // runCatching catches exceptions from either getOrThrow call and from the platform
        // loaders. Each one is reported as failed("404", message), and a fixed message is used
        // when the exception has none.
        runCatching {
            val userId = AdSdkRegistry.userId().getOrThrow()
            when (AdSdkRegistry.currentPlatform().getOrThrow()) {
                is AdPlatform2.GdtPlatform -> {
                    loadGdtRewardVideo(context, adUnitId, userId, customExtra, adLoadCallBack)
                }

                is AdPlatform2.AdStateTouTiao -> {
                    loadTtRewardVideo(context, adUnitId, userId, customExtra, adLoadCallBack)
                }

                is AdPlatform2.AdStateAnythink -> {
                    loadAtRewardVideo(context, userId, adUnitId, customExtra, adLoadCallBack)
                }
            }
        }.onFailure {
            adLoadCallBack.failed("404", it.message ?: "请检查userId是否为空，或者广告SDK是否初始化成功")
        }
    }

    /**
     * 展示激励视频广告
     */
    fun showRewardVideo(activity: Activity, rewardAdShowCallBack: RewardAdCallback) {
        // The platform is read again at show time, so each show method can only play the ad stored
        // by its own loader.
        runCatching {
            when (AdSdkRegistry.currentPlatform().getOrThrow()) {
                is AdPlatform2.GdtPlatform -> {
                    showGdtRewardVideo(rewardAdShowCallBack)
                }

                is AdPlatform2.AdStateTouTiao -> {
                    showTtRewardVideo(activity, rewardAdShowCallBack)
                }

                is AdPlatform2.AdStateAnythink -> showAtRewardVideo(activity, rewardAdShowCallBack)
            }
        }.onFailure {
            rewardAdShowCallBack.error("404", it.message ?: "请检查广告SDK是否初始化成功")
        }
    }


    /**
     * 穿山甲激励视频广告
     */
    private fun loadTtRewardVideo(
        activity: Context,
        reqAdUnitId: String,
        userId: String,
        customExtra: String,
        adLoadCallBack: AdLoadCallback
    ) {
        // customExtra is passed as an extra object under the "gromoreExtra" key, and the user id
        // goes on the outer AdSlot.
        val mediationAdSlot = MediationAdSlot.Builder()
            .setExtraObject("gromoreExtra", customExtra)
            .setMuted(false)
            .setVolume(0f)
            .setUseSurfaceView(false)
            .setBidNotify(true)
            .build()
        val adSlot = AdSlot.Builder()
            .setCodeId(reqAdUnitId)
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(mediationAdSlot)
            .setUserID(userId)
            .build()

        // The result arrives asynchronously in TtLoadListener; nothing is stored until the cache
        // callback fires.
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(
            adSlot,
            TtLoadListener(adLoadCallBack)
        )
    }


    private class TtLoadListener(
        private val adLoadCallBack: AdLoadCallback
    ) : TTAdNative.RewardVideoAdListener {
        override fun onError(code: Int, msg: String?) {
            adLoadCallBack.failed("$code", msg.toString())
        }

        /**
         * Success is reported only from the cached callback below, not here, so the stored ad is
         * one whose video is already cached.
         */
        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {

        }

        override fun onRewardVideoCached() {
        }

        override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
            if (ad != null) {
                // Because the listener is nested inside the object, this line writes the object's
                // own field, which showTtRewardVideo then reads.
                ttRewardVideoAd = ad
                adLoadCallBack.success()
            } else {
                adLoadCallBack.failed("404", "广告加载触发成功回调，但广告为空")
            }
        }
    }

    private fun showTtRewardVideo(activity: Activity, rewardAdShowCallBack: RewardAdCallback) {
        // apply returns the ad itself, so the elvis error branch runs only when no ad is stored.
        // Nothing shown here clears ttRewardVideoAd after it is shown.
        ttRewardVideoAd?.apply {
            setRewardAdInteractionListener(
                TtShowListener(
                    rewardAdShowCallBack,
                    this
                )
            )
            showRewardVideoAd(activity)
        } ?: rewardAdShowCallBack.error("404", "广告加载失败，请重新调用激励视频广告加载方法")
    }

    /**
     * Holds the show callback and the ad directly, so TT events never go through rewardCallback.
     */
    private class TtShowListener(
        private val rewardAdShowCallBack: RewardAdCallback,
        private val ad: TTRewardVideoAd
    ) : TTRewardVideoAd.RewardAdInteractionListener {
        override fun onAdShow() {
            rewarded = false
            rewardAdShowCallBack.show()
        }

        override fun onAdVideoBarClick() {
        }

        override fun onAdClose() {
            rewardAdShowCallBack.close(rewarded)
        }

        override fun onVideoComplete() {
        }

        override fun onVideoError() {
            rewardAdShowCallBack.error(null, null)
        }

        override fun onRewardVerify(
            rewardVerify: Boolean,
            rewardAmount: Int,
            rewardName: String?,
            errorCode: Int,
            errorMsg: String?
        ) {
        }

        override fun onSkippedVideo() {
        }

        /**
         * Price and network name come from the mediation manager's showEcpm. For example, ecpm
         * "123.7" floors to the price "123". transId falls back to "" when extras are null or lack
         * the key.
         */
        override fun onRewardArrived(
            isRewardValid: Boolean,
            rewardType: Int,
            extraInfo: Bundle?
        ) {
            rewarded = true
            ad.mediationManager.apply {
                rewardAdShowCallBack.rewardArrived(
                    RewardResult(
                        adPrice = floor(showEcpm.ecpm.toDouble()).toInt().toString(),
                        adPlatform = showEcpm.sdkName,
                        transId = extraInfo?.getString("transId", "") ?: "",
                        info = null,
                    )
                )
            }
        }

    }

    /**
     * 优量汇激励视频广告
     */
    private fun loadGdtRewardVideo(
        activity: Context,
        reqAdUnitId: String,
        userId: String,
        customExtra: String,
        adLoadCallBack: AdLoadCallback
    ) {
        // Each load builds its own RewardVideoAD, so its listener reports to this load's callback.
        gdtRewardVideoAd = RewardVideoAD(
            activity,
            reqAdUnitId,
            GdtRewardListener(adLoadCallBack)
        )
        // This field is shared with the Taku path, so a GDT load also changes whether a later Taku
        // load can reuse its ad.
        currentAdUnitId = reqAdUnitId
        val serverSideVerificationOptions: ServerSideVerificationOptions =
            ServerSideVerificationOptions.Builder()
                .setUserId(userId)
                .setCustomData(customExtra).build()

        // Server-side verification carries the user id and customExtra, and it is set before
        // loadAD so the request includes it.
        gdtRewardVideoAd?.setServerSideVerificationOptions(serverSideVerificationOptions)
        gdtRewardVideoAd?.loadAD()
            ?: adLoadCallBack.failed("404", "广告加载失败，请重新调用激励视频广告加载方法")
    }


    private class GdtRewardListener(
        private val adLoadCallBack: AdLoadCallback
    ) : RewardVideoADListener {
        /**
         * Set when the video is cached. onError uses it to tell a load failure apart from a
         * playback failure.
         */
        private var loaded = false

        override fun onADLoad() {
        }

        override fun onVideoCached() {
            loaded = true
            adLoadCallBack.success()
        }

        /**
         * From here on, events go to rewardCallback, which showGdtRewardVideo sets, not to the
         * load callback.
         */
        override fun onADShow() {
            rewarded = false
            rewardCallback?.show()
        }

        override fun onADExpose() {
        }

        /**
         * A null map means no reward is reported. The price is the floored ecpm, so 250.9 becomes
         * "250". If the map lacks "transId", the string template produces "null".
         */
        override fun onReward(map: Map<String, Any>?) {
            if (map != null) {
                gdtRewardVideoAd?.apply {
                    rewarded = true
                    val adPrice = "${floor(this.ecpm.toDouble()).toInt()}"
                    val adPlatform = mapGdtNetworkName(this)
                    val transId = "${map["transId"]}"
                    val info = null
                    rewardCallback?.rewardArrived(
                        RewardResult(adPrice, adPlatform, transId, info)
                    )
                }
            }
        }

        override fun onADClick() {
        }

        override fun onVideoComplete() {
        }

        override fun onADClose() {
            rewardCallback?.close(rewarded)
        }

        /**
         * Before caching, errors go to the load callback as failures; after caching, they go to
         * the show callback. If adError is null, both the code and the message strings are "null".
         */
        override fun onError(adError: com.qq.e.comm.util.AdError?) {
            if (loaded) {
                rewardCallback?.error("${adError?.errorCode}", "${adError?.errorMsg}")
            } else {
                adLoadCallBack.failed("${adError?.errorCode}", "${adError?.errorMsg}")
            }
        }
    }

    private fun showGdtRewardVideo(rewardAdShowCallBack: RewardAdCallback) {
        // The callback is stored before showAD so the listener's show, reward and close events
        // reach it.
        rewardCallback = rewardAdShowCallBack
        gdtRewardVideoAd?.showAD()
            ?: rewardCallback?.error("404", "广告加载失败，请重新调用激励视频广告加载方法")
    }

    /////////////////////////////////
    //                             //
    //       Taku SDK  Start  　    //
    //                             //
    /////////////////////////////////
    private fun loadAtRewardVideo(
        activity: Context,
        userId: String,
        reqAdUnitId: String,
        customExtra: String,
        adLoadCallBack: AdLoadCallback
    ) {
        // The ad is reused only if one exists and the unit id is unchanged; otherwise a new
        // ATRewardVideoAd is created.
        val reuse = atAd != null && currentAdUnitId == reqAdUnitId
        if (!reuse) {
            atAd = ATRewardVideoAd(activity, reqAdUnitId)
        }
        currentAdUnitId = reqAdUnitId

        // The listener is replaced on every load, so load results go to the latest callback.
        atAd?.apply {
            setAdListener(AtRewardListener(adLoadCallBack))
            // The user id and custom data travel to the SDK as local extras under the keys
            // "user_id" and "user_custom_data".
            setLocalExtra(mapOf("user_id" to userId, "user_custom_data" to customExtra))
            load()
        }
    }

    private class AtRewardListener(
        private val adLoadCallBack: AdLoadCallback
    ) : ATRewardVideoListener {
        override fun onRewardedVideoAdLoaded() {
            adLoadCallBack.success()
        }

        override fun onRewardedVideoAdFailed(adError: AdError?) {
            // The code falls back to "404" when absent. The message joins desc, platformCode and
            // platformMSG, with "null" standing in for any missing part.
            adLoadCallBack.failed(
                adError?.code ?: "404",
                "desc===" + adError?.desc + ",platformCode===" + adError?.platformCode + ",platformMSG===" + adError?.platformMSG
            )
        }

        override fun onRewardedVideoAdPlayStart(adInFo: ATAdInfo?) {
            rewarded = false
            // The ad info is passed on as its toString() text, which is "null" when the info is
            // absent.
            rewardCallback?.show(adInFo.toString())
        }

        override fun onRewardedVideoAdPlayEnd(adInFo: ATAdInfo?) {
        }

        override fun onRewardedVideoAdPlayFailed(adError: AdError?, adInFo: ATAdInfo?) {
            rewardCallback?.error(adError?.code, adError?.desc)
        }

        override fun onRewardedVideoAdClosed(adInFo: ATAdInfo?) {
            rewardCallback?.close(rewarded)
        }

        override fun onRewardedVideoAdPlayClicked(adInFo: ATAdInfo?) {
        }

        /**
         * No reward is reported without ad info. The price is the floored ecpm, so 12.9 becomes
         * "12". transId is the show id, and the encrypted ecpm info is passed as info.
         */
        override fun onReward(adInFo: ATAdInfo?) {
            if (adInFo != null) {
                val adPrice = "${floor(adInFo.ecpm).toInt()}"
                val adPlatform = mapAtNetworkName(adInFo)
                val transId = adInFo.showId
                rewarded = true
                rewardCallback?.rewardArrived(
                    RewardResult(adPrice, adPlatform, transId, adInFo.encEcpmInfo)
                )
            }
        }

    }

    private fun showAtRewardVideo(activity: Activity, rewardAdShowCallBack: RewardAdCallback) {
        // The callback is stored before the readiness check so the error below reaches it, and
        // later listener events do too.
        rewardCallback = rewardAdShowCallBack
        val ad = atAd
        // Showing needs both a loaded ad object and a finished load; otherwise error() is called and
        // nothing is shown.
        if (ad == null || !ad.isAdReady) {
            rewardCallback?.error("404", "广告加载失败，请重新调用激励视频广告加载方法")
            return
        }
        ad.show(activity)
    }
    //  Taku SDK  End
}
