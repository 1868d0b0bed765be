/*
 * Wraps interstitial ads from the AnyThink, TT and GDT SDKs behind one load-then-show interface,
 * picking the SDK from the platform CommonSdkManager reports on each call. loadAd dispatches to a
 * per-SDK loader, which builds or reuses the SDK object and reports through the caller's
 * AdLoadCallback via a per-SDK listener; showAd dispatches the same way to the matching show
 * method. The adapter holds the loaded ad objects, the shared adUnitId and the current
 * AdShowCallback as mutable state, so showAd finds an ad only after a load on the same instance
 * has stored one.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.banner

import android.app.Activity
import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.bytedance.sdk.commonsdk.biz.proguard.callback.AdLoadCallback
import com.bytedance.sdk.commonsdk.biz.proguard.callback.AdShowCallback
import com.bytedance.sdk.commonsdk.biz.proguard.platform.AdPlatform2
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError as GdtAdError
import kotlin.jvm.internal.Ref

class InterstitialAdAdapter {

    /**
     * Forwards GDT events: no-ad and render results go to the load callback bound at construction,
     * while opened and closed go to whatever showCallBack the adapter holds at that moment.
     */
    class GdtInterstitialListener(
        private val adLoadCallback: AdLoadCallback,
        private val adapter: InterstitialAdAdapter
    ) : UnifiedInterstitialADListener {
        override fun onADReceive() {}
        override fun onVideoCached() {}
        override fun onNoAD(p0: GdtAdError?) {
            // With a null error both toString calls yield the text "null", so the callback still
            // receives two non-null strings.
            adLoadCallback.failed(p0?.errorCode.toString(), p0?.errorMsg.toString())
        }

        override fun onADExposure() {}

        override fun onADOpened() {
            adapter.showCallBack?.show()
        }

        override fun onRenderSuccess() {
            // Load success is signalled from onRenderSuccess, not from onADReceive.
            adLoadCallback.success()
        }

        override fun onADClicked() {}

        override fun onADLeftApplication() {}

        override fun onADClosed() {
            // GDT gives no completion signal here, so every close is reported as finished.
            adapter.showCallBack?.close(true)
        }

        override fun onRenderFail() {
            adLoadCallback.failed("404", "广告加载失败，请重新调用插屏广告加载方法")
        }
    }
    private var unifiedInterstitialAd: UnifiedInterstitialAD? = null
    private var gdtLoadCallback: AdLoadCallback? = null
    /**
     * Set by the AnyThink and GDT show methods and read by their listeners; the TT path hands its
     * callback straight to its own listener instead.
     */
    private var showCallBack: AdShowCallback? = null
    /**
     * Reset when an AnyThink ad shows and set when its video ends, then passed to close as the
     * completion flag.
     */
    private var videoEnded = false
    private var interstitialAd: ATInterstitial? = null
    /**
     * Last unit loaded by the AnyThink or GDT path, compared to decide whether an existing SDK
     * object can be reused.
     */
    private var adUnitId: String? = null
    /**
     * Filled only by TtFullScreenLoadListener when a cached ad is ready, and read by showTtAd.
     */
    private var fullScreenVideoAd: TTFullScreenVideoAd? = null

    fun loadAd(activity: Activity, adUnitId: String, adLoadCallBack: AdLoadCallback) {
        // Checked before the platform lookup, so an uninitialized SDK gets code 500 instead of the
        // generic 404.
        if (!CommonSdkManager.instance.isSdkInitialized()) {
            adLoadCallBack.failed("500", "请检查广告SDK是否初始化成功")
            return
        }
        // Any exception from getOrThrow or from the chosen loader becomes a 404 failure carrying
        // its message or a fixed fallback text.
        kotlin.runCatching {
            when (CommonSdkManager.instance.getAdPlatform().getOrThrow()) {
                is AdPlatform2.AdStateAnythink -> {
                    loadAnyThinkAd(activity, adUnitId, adLoadCallBack)
                }
                is AdPlatform2.AdStateTouTiao -> {
                    loadTtAd(activity, adUnitId, adLoadCallBack)
                }
                is AdPlatform2.GdtPlatform -> {
                    loadGdtAd(activity, adUnitId, adLoadCallBack)
                }
            }
        }.exceptionOrNull()?.let {
            adLoadCallBack.failed("404", it.message ?: "请检查广告SDK是否初始化成功")
        }
    }

    fun loadTtAd(activity: Activity, adUnitId: String, adLoadCallBack: AdLoadCallback) {
        // A new AdSlot and native loader are built on every TT load, so nothing from earlier TT
        // loads is reused.
        val mettleAdSlot = AdSlot.Builder()
            .setCodeId(adUnitId)
            .setOrientation(1)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build()
        TTAdSdk.getAdManager().createAdNative(activity)
            .loadFullScreenVideoAd(mettleAdSlot, TtFullScreenLoadListener(adLoadCallBack, this))
    }

    class TtFullScreenLoadListener(
        private val adLoadCallback: AdLoadCallback,
        private val adapter: InterstitialAdAdapter
    ) : TTAdNative.FullScreenVideoAdListener {
        override fun onError(p0: Int, p1: String?) {
            // A null message is replaced with fixed default text.
            adLoadCallback.failed(p0.toString(), p1 ?: "默认消息")
        }

        override fun onFullScreenVideoAdLoad(p0: TTFullScreenVideoAd?) {

        }

        override fun onFullScreenVideoCached() {

        }

        override fun onFullScreenVideoCached(p0: TTFullScreenVideoAd?) {
            // A cached ad that is not ready is reported as failed and not stored, so any earlier
            // stored ad stays in fullScreenVideoAd.
            if (p0 != null && p0.mediationManager.isReady) {
                adapter.fullScreenVideoAd = p0
                adLoadCallback.success()
            } else {
                adLoadCallback.failed("404", "加载的广告未准备好")
            }
        }
    }

    fun loadAnyThinkAd(context: Context, adUnitId: String, adLoadCallBack: AdLoadCallback) {
        // The existing ATInterstitial is reused only while it was built for the same unit.
        // adUnitId is shared with the GDT path, so switching units rebuilds it.
        if (interstitialAd == null || this.adUnitId != adUnitId) {
            interstitialAd = ATInterstitial(context, adUnitId)
        }
        this.adUnitId = adUnitId

        // A new listener is set on every load, so results reach the latest callback even when the
        // ATInterstitial object is reused.
        interstitialAd?.apply {
            setAdListener(AnyThinkInterstitialListener(adLoadCallBack, this@InterstitialAdAdapter))
            load()
        }
    }

    class AnyThinkInterstitialListener(
        private val adLoadCallback: AdLoadCallback,
        private val adapter: InterstitialAdAdapter
    ) : ATInterstitialListener {
        override fun onInterstitialAdClicked(entity: ATAdInfo?) {}

        override fun onInterstitialAdLoaded() {
            adLoadCallback.success()
        }

        override fun onInterstitialAdLoadFail(adError: AdError?) {

            // The SDK code is used when present, else 404; the message joins desc, platformCode
            // and platformMSG, printing null for any missing field.
            adLoadCallback.failed(
                adError?.code ?: "404",
                "desc===${adError?.desc},platformCode===${adError?.platformCode},platformMSG===${adError?.platformMSG}"
            )
        }

        override fun onInterstitialAdShow(entity: ATAdInfo?) {
            adapter.videoEnded = false
            // A null entity is passed on as the text "null".
            adapter.showCallBack?.show(entity.toString())
        }

        override fun onInterstitialAdVideoStart(entity: ATAdInfo?) {}

        override fun onInterstitialAdVideoEnd(entity: ATAdInfo?) {
            adapter.videoEnded = true
        }

        override fun onInterstitialAdVideoError(adError: AdError?) {
            adapter.showCallBack?.error(adError?.code, adError?.desc)
        }

        override fun onInterstitialAdClose(entity: ATAdInfo?) {
            adapter.showCallBack?.close(adapter.videoEnded)
        }
    }


    fun loadGdtAd(activity: Activity, adUnitId: String, adLoadCallBack: AdLoadCallback) {
        // The GDT object is rebuilt when none exists, the unit changed, or a different callback
        // object is passed, because its listener binds the callback at construction and would
        // otherwise report to the old one.
        if (unifiedInterstitialAd == null || this.adUnitId != adUnitId || gdtLoadCallback !== adLoadCallBack) {
            gdtLoadCallback = adLoadCallBack
            unifiedInterstitialAd = UnifiedInterstitialAD(
                activity, adUnitId,
                GdtInterstitialListener(adLoadCallBack, this)
            )
        }
        this.adUnitId = adUnitId
        // loadFullScreenAD returns Unit, so the fallback failure is reached only when no GDT
        // object exists.
        unifiedInterstitialAd?.loadFullScreenAD() ?: adLoadCallBack.failed(
            "404",
            "广告加载失败，请重新调用插屏广告加载方法"
        )
    }

    fun showAd(activity: Activity, adShowCallBack: AdShowCallback) {
        // Mirrors loadAd's dispatch, routing any exception to the show callback's error instead.
        kotlin.runCatching {
            when (CommonSdkManager.instance.getAdPlatform().getOrThrow()) {
                is AdPlatform2.AdStateAnythink -> {
                    showAnyThinkAd(activity, adShowCallBack)
                }
                is AdPlatform2.AdStateTouTiao -> {
                    showTtAd(activity, adShowCallBack)
                }
                is AdPlatform2.GdtPlatform -> {
                    showGdtAd(activity, adShowCallBack)
                }
            }
        }.exceptionOrNull()?.let {
            adShowCallBack.error("404", it.message ?: "请检查广告SDK是否初始化成功")
        }
    }

    fun showTtAd(activity: Activity, adShowCallBack: AdShowCallback) {
        val time = System.currentTimeMillis() / 1000
        // A fresh flag per show, shared with the listener so onVideoComplete can mark completion
        // for onAdClose.
        val isAdPlayEnd = Ref.BooleanRef()
        // The stored ad is not cleared after showing, so a later showTtAd call uses the same
        // object again.
        fullScreenVideoAd?.let {
            it.setFullScreenVideoAdInteractionListener(
                TtFullScreenInteractionListener(
                    adShowCallBack,
                    isAdPlayEnd,
                    time
                )
            )
            it.showFullScreenVideoAd(activity)
        } ?: adShowCallBack.error(
            "404",
            "广告加载失败，请重新调用插屏广告加载方法"
        )
    }

    class TtFullScreenInteractionListener(
        private val adShowCallback: AdShowCallback,
        private val endedRef: Ref.BooleanRef,
        private val startTime: Long
    ) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
        override fun onAdShow() {
            adShowCallback.show()
        }

        override fun onAdVideoBarClick() {}

        override fun onAdClose() {
            // Both times are whole seconds; shown at 1000 and closed at 1039 without completion
            // gives close(false), while closing at 1040 gives close(true).
            val time = System.currentTimeMillis() / 1000
            // Counts as finished if the video completed or stayed on screen for at least 40 seconds
            adShowCallback.close(endedRef.element || (time - startTime) >= 40)
        }

        override fun onVideoComplete() {
            endedRef.element = true
        }

        override fun onSkippedVideo() {

        }
    }

    fun showAnyThinkAd(activity: Activity, adShowCallBack: AdShowCallback) {
        // Stored before the readiness check so both the error below and later listener events use
        // this callback.
        showCallBack = adShowCallBack
        val interstitial = interstitialAd
        // An object that exists but has not finished loading fails isAdReady and takes the error
        // branch.
        if (interstitial != null && interstitial.isAdReady) {
            interstitial.show(activity)
        } else {
            showCallBack?.error("404", "广告加载失败，请重新调用插屏广告加载方法")
        }
    }

    fun showGdtAd(activity: Activity, adShowCallBack: AdShowCallback) {
        // Stored so that the GDT listener's opened and closed events reach this callback.
        showCallBack = adShowCallBack
        // When no GDT ad object exists, the error goes straight to the passed callback.
        unifiedInterstitialAd?.showFullScreenAD(activity) ?: adShowCallBack.error(
            "404",
            "广告加载失败，请重新调用插屏广告加载方法"
        )
    }
}
