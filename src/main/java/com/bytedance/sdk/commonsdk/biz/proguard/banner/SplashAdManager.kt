/*
 * Loads and shows splash ads through whichever of three SDKs (CSJ, GDT or AnyThink) AdSdkRegistry
 * reports as the current platform. loadSplashAd2 passes the request to a loader for that SDK. The
 * loader keeps the ad object in a field and reports the result through AdLoadCallback.
 * showSplashAd later takes the same branch to a show method, which reads that stored field,
 * records currentCallback and sends show and close events to it. A load must succeed before a
 * show, or the show reports an error with code "404", and release detaches CSJ or AnyThink
 * resources afterwards.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.banner

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError as ATAdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.bytedance.sdk.commonsdk.biz.proguard.callback.AdLoadCallback
import com.bytedance.sdk.commonsdk.biz.proguard.callback.AdShowCallback
import com.bytedance.sdk.commonsdk.biz.proguard.platform.AdPlatform2
import com.bytedance.sdk.commonsdk.biz.proguard.util.DisplayUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

/**
 * Holds one ad object per SDK plus the unit id and callbacks that a load hands to the later show;
 * each new load or show overwrites these fields, so an instance serves one cycle at a time.
 */
class SplashAdManager {
    /**
     * Milliseconds given to CSJ loadSplashAd and to the SplashAD constructor; the AnyThink path
     * does not use it.
     */
    private val timeoutMs = 5000
    private var csjSplashAd: CSJSplashAd? = null
    private var gdtSplashAd: SplashAD? = null
    private var anythinkSplashAd: ATSplashAd? = null
    /**
     * Last unit id loaded on the GDT or AnyThink path; a different id makes those loaders build a
     * new ad object.
     */
    private var adUnitId: String? = null
    /**
     * Set by each show method; the GDT listener and the AnyThink listener report show and dismiss
     * through it, so events before any show reach nothing.
     */
    private var currentCallback: AdShowCallback? = null
    private var gdtLoadCallback: AdLoadCallback? = null

    /**
     * getOrNull turns a failed platform lookup into a no-op, and the GDT platform falls to the
     * empty branch.
     */
    fun release() {

        when (AdSdkRegistry.instance.currentPlatform().getOrNull()) {
            is AdPlatform2.AdStateTouTiao -> csjSplashAd?.mediationManager?.destroy()
            is AdPlatform2.AdStateAnythink-> {
                // Only the listener is dropped, so a later AnyThink load with the same unit id
                // reuses this ad object and attaches a fresh listener.
                anythinkSplashAd?.setAdListener(null)
            }
            else -> {}
        }
    }

    private fun loadCsjSplashAd(
        context: Context,
        adUnitId: String,
        adLoadCallBack: AdLoadCallback
    ) {
        // stays true until a failure has been reported, so it is reported only once
        var callbackCalled = true
        val adNative = TTAdSdk.getAdManager().createAdNative(context)
        // Requests an image size equal to the display width and height from DisplayUtils.
        val slot = AdSlot.Builder()
            .setCodeId(adUnitId)
            .setImageAcceptedSize(DisplayUtils.getWidth(context), DisplayUtils.getHeight(context))
            .build()

        adNative.loadSplashAd(
            slot,
            object : TTAdNative.CSJSplashAdListener {
                // A load alone reports nothing; success is reported only once rendering yields an
                // ad, in onSplashRenderSuccess.
                override fun onSplashLoadSuccess(splashAd: CSJSplashAd?) {
                }

                override fun onSplashLoadFail(error: CSJAdError?) {
                    if (callbackCalled) {
                        callbackCalled = false
                        adLoadCallBack.failed(
                            "${error?.code}",
                            error?.msg ?: "广告加载失败，没有返回错误原因"
                        )
                    }
                }

                // The ad stored here is what showCsjSplashAd later displays; a null ad reports
                // failure with an empty code.
                override fun onSplashRenderSuccess(splashAd: CSJSplashAd?) {
                    if (splashAd != null) {
                        csjSplashAd = splashAd
                        adLoadCallBack.success()
                    } else {
                        adLoadCallBack.failed(
                            "",
                            "广告返回加载成功回调，但广告对象为空"
                        )
                    }
                }

                // Shares the flag with onSplashLoadFail, so a render failure after a reported load
                // failure stays silent; the code is always empty here.
                override fun onSplashRenderFail(splashAd: CSJSplashAd?, error: CSJAdError?) {                    if (callbackCalled) {
                    callbackCalled = false
                    adLoadCallBack.failed(
                        "",
                        error?.msg ?: "广告渲染失败，没有返回错误原因"
                    )
                }
                }
            },
            timeoutMs
        )
    }

    /**
     * 负责向广告SDK 请求资源
     */
    fun loadSplashAd2(
        context: Context,
        adUnitId: String,
        adLoadCallBack: AdLoadCallback
    ) {
        // Any exception, including getOrThrow on a failed platform lookup, becomes failed with
        // code "404" and the exception message or a fixed fallback text.
        runCatching {
            when (AdSdkRegistry.instance.currentPlatform().getOrThrow()) {
                is AdPlatform2.GdtPlatform -> loadGdtSplashAd(context, adUnitId, adLoadCallBack)
                is AdPlatform2.AdStateTouTiao -> loadCsjSplashAd(context, adUnitId, adLoadCallBack)
                is AdPlatform2.AdStateAnythink -> loadAnythinkSplashAd(context,adUnitId,adLoadCallBack)
            }
        }.onFailure { e ->
            adLoadCallBack.failed("404", e.message ?: "请检查广告SDK是否初始化成功")
        }
    }

    /**
     * The ad object is rebuilt only when none exists or the unit id changed, but the listener is
     * replaced on every call, so results reach the newest adLoadCallBack.
     */
    private fun loadAnythinkSplashAd(context: Context, adUnitId: String, adLoadCallBack: AdLoadCallback) {
        if (anythinkSplashAd == null || adUnitId != this.adUnitId) {
            anythinkSplashAd = ATSplashAd(context,adUnitId,null)
        }
        this.adUnitId = adUnitId
       anythinkSplashAd?.let {
           it.setAdListener(object :ATSplashAdListener{
               override fun onAdClick(adInfo: ATAdInfo?) {
               }

               override fun onAdShow(adInfo: ATAdInfo?) {
                   currentCallback?.show(adInfo.toString())
               }

               override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
                   currentCallback?.close(true)
               }

               override fun onAdLoadTimeout() {
                   adLoadCallBack.failed("404","开屏广告加载超时")
               }

               // The code falls back to "404" when error is null; the message joins desc,
               // platformCode and platformMSG.
               override fun onNoAdError(error: ATAdError?) {
                   adLoadCallBack.failed(
                       "${error?.code ?: "404"}",
                       "desc===${error?.desc},platformCode===${error?.platformCode},platformMSG===${error?.platformMSG}",
                   )
               }

               // Reports success whether or not isTimeout is set.
               override fun onAdLoaded(isTimeout: Boolean) {
                   adLoadCallBack.success()
               }

           })
           it.loadAd()
       }
    }

    private fun loadGdtSplashAd(context: Context, adUnitId: String, adLoadCallBack: AdLoadCallback) {
        // The GDT listener is bound only when the object is created, so it reports load results
        // through gdtLoadCallback, which each load sets to its own callback.
        if (gdtSplashAd == null || adUnitId != this.adUnitId) {
            // Repeated loads with the same unit id reuse this object and its listener, which is
            // why load results go through gdtLoadCallback.
            gdtSplashAd = SplashAD(
                context, adUnitId,
                object : SplashADListener {
                    override fun onADDismissed() {
                        currentCallback?.close(true)
                    }

                    override fun onNoAD(error: AdError?) {
                        gdtLoadCallback?.failed(
                            "${error?.errorCode}",
                            "${error?.errorMsg}"
                        )
                    }

                    override fun onADPresent() {
                    }

                    override fun onADClicked() {
                    }

                    override fun onADLoaded(expireTimestamp: Long) {
                        gdtLoadCallback?.success()
                    }

                    override fun onADTick(millisUntilFinished: Long) {
                    }

                    override fun onADExposure() {
                        currentCallback?.show()
                    }

                },
                timeoutMs
            )
        }
        this.adUnitId = adUnitId
        gdtLoadCallback = adLoadCallBack
        // Fetches without displaying; the outcome arrives later through onADLoaded or onNoAD.
        gdtSplashAd?.fetchFullScreenAdOnly()
    }

    /**
     * The listener is attached at show time and calls adShowCallBack directly rather than through
     * currentCallback.
     */
    private fun showCsjSplashAd(viewGroup: ViewGroup, adShowCallBack: AdShowCallback?) {
        currentCallback = adShowCallBack
        csjSplashAd?.apply {
            setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                override fun onSplashAdShow(ad: CSJSplashAd?) {
                    adShowCallBack?.show()
                }

                override fun onSplashAdClick(ad: CSJSplashAd?) {
                }

                override fun onSplashAdClose(ad: CSJSplashAd?, type: Int) {
                    adShowCallBack?.close(true)
                }

            })
            // Clearing the container first leaves splashView as its only child.
            viewGroup.removeAllViews()
            viewGroup.addView(splashView)
        } ?: kotlin.run {
            adShowCallBack?.error("404", "广告播放失败，请重新调用开屏广告加载方法")
        }
    }

    /**
     * Must run on the same platform that was loaded, since each show method reads only its own
     * SDK's stored ad.
     */
    fun showSplashAd(activity: Activity,viewGroup: ViewGroup, adShowCallBack: AdShowCallback) {
        runCatching {
            when (AdSdkRegistry.instance.currentPlatform().getOrThrow()) {
                is AdPlatform2.GdtPlatform -> showGdtSplashAd(viewGroup, adShowCallBack)
                is AdPlatform2.AdStateTouTiao -> showCsjSplashAd(viewGroup, adShowCallBack)
                is AdPlatform2.AdStateAnythink -> showAnythinkSplashAd(activity,viewGroup,adShowCallBack)
            }
        }.onFailure { e ->
            adShowCallBack.error("404", e.message ?: "请检查广告SDK是否初始化成功")
        }
    }

    private fun showAnythinkSplashAd(activity: Activity,viewGroup: ViewGroup, adShowCallBack: AdShowCallback?) {
        currentCallback = adShowCallBack
        anythinkSplashAd?.apply {
            // When the ad is not ready, the error goes through currentCallback, which was just set
            // to adShowCallBack.
            if (isAdReady){
                show(activity, viewGroup)
            } else {
                currentCallback?.error("404","广告未准备好，请重新调用开屏广告加载方法")
            }
        } ?: kotlin.run {
            adShowCallBack?.error("404", "广告播放失败，请重新调用开屏广告加载方法")
        }
    }

    private fun showGdtSplashAd(viewGroup: ViewGroup, adCallBack: AdShowCallback?) {
        currentCallback = adCallBack
        gdtSplashAd?.apply {
            // Exposure and dismiss events come from the listener built at load time, routed
            // through the currentCallback set above.
            this.showFullScreenAd(viewGroup)
        } ?: kotlin.run {
            adCallBack?.error("404", "广告播放失败，请重新调用开屏广告加载方法")
        }
    }
}
