/*
 * Loads native feed ads through one of two ad SDKs and gives each result to the caller as a
 * NativeAdItem, which pairs a view with a deferred render action. loadAd checks the base class's
 * canLoad() and then sends the request down the TTAdNative path or the ATNative path. The
 * TTAdNative path is guarded by the shared isLoading flag, which is set before the request and
 * cleared in its callbacks. The ATNative path wires event and dislike listeners once its ad
 * arrives, delivers an item, and then calls prepare. Failures on either path are only logged, so
 * the caller's callback runs on success alone.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads

import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareInfo
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.common.module.logic.bean.old.AdPlatform
import com.bytedance.sdk.commonsdk.biz.proguard.banner.AdSdkRegistry
import com.bytedance.sdk.commonsdk.biz.proguard.platform.AdPlatform2

/**
 * 信息流广告帮助类，处理信息流广告的加载、错误和渲染逻辑。
 */
class NativeAdHelper(fragmentActivity: FragmentActivity) : AdHelperBase(fragmentActivity) {

    /**
     * Set only on the TTAdNative path and cleared when that request ends in either callback; it is
     * also cleared on ATNative failure. While it is true, further TTAdNative loads return without
     * calling back.
     */
    private var isLoading = false
    /**
     * Created once when the helper is constructed, so the base class's context() must already be
     * usable at that point.
     */
    private val adNative: TTAdNative = TTAdSdk.getAdManager()
        .createAdNative(context())

    /**
     * 加载信息流广告。
     *
     * @param adUnitId 广告位ID
     * @param count 广告数量
     * @param width 广告宽度
     * @param height 广告高度
     * @param callback 广告加载回调
     */
    fun loadAd(
        adUnitId: String,
        count: Int,
        width: Float,
        height: Float,
        callback: NativeAdLoadCallback
    ) {
        // When the base class refuses, the method returns and the callback is never called.
        if (!canLoad()) return
        // The path is picked by the platform the ad SDK was started with: Gromore or Taku; on any
        // other platform nothing loads.
        if (AdSdkRegistry.currentPlatform().getOrNull() is AdPlatform2.AdStateTouTiao) {
            // count, width and height are used only on this path; the ATNative path ignores them.
            loadGromoreAd(adUnitId, count, width, height, callback)
        } else if (AdSdkRegistry.currentPlatform().getOrNull() is AdPlatform2.AdStateAnythink) {
            loadTakuAd(adUnitId, callback)
        }
    }

    /**
     * Adapts a Kotlin lambda to NativeAdLoadCallback and passes the list through unchanged. The
     * lambda is never called on failure, because neither path reports errors.
     */
    fun loadAdWithCallback(adUnitId: String, count: Int, width: Float, height: Float,
                        callback: (List<NativeAdItem>) -> Unit
                        ){
        loadAd(adUnitId, count, width, height, object : NativeAdLoadCallback{
            override fun onNativeAdLoaded(nativeAds: List<NativeAdItem>) {
                callback(nativeAds)
            }

        })
    }

    private fun loadGromoreAd(
        adUnitId: String,
        count: Int,
        width: Float,
        height: Float,
        callback: NativeAdLoadCallback
    ) {
        if (isLoading) {
            return
        }
        isLoading = true
        // Asks for up to count ads and passes width and height unchanged as the accepted express
        // view size, with deep links allowed and the PRELOAD load type.
        val adSlot = AdSlot.Builder()
            .setCodeId(adUnitId)
            .setSupportDeepLink(true)
            .setAdCount(count)
            .setExpressViewAcceptedSize(width, height)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build()
        Log.e("NativeAdHelper", "showNativeAd onError: ${adSlot}")
        adNative.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            // Only the flag is reset here, so the caller hears nothing about the error.
            override fun onError(p0: Int, p1: String?) {
                Log.e("NativeAdHelper", "showNativeAd onError: $p0, $p1")
                isLoading = false
            }

            override fun onNativeExpressAdLoad(p0: MutableList<TTNativeExpressAd>?) {
                Log.e("NativeAdHelper", "showNativeAd onNativeExpressAdLoad: ${p0}")
                // A null list skips the callback, and null elements are dropped. A non-null list
                // that has only nulls still calls back with an empty list.
                p0?.filterNotNull()?.let {
                    callback.onNativeAdLoaded(it.map {
                        // The express view is handed over at once, but drawing waits until the
                        // caller invokes the item's render, which calls render() on that ad.
                        NativeAdItem(it.expressAdView) { it.render() }
                    })
                }
                // The flag is cleared only after the callback returns, so a loadAd made from
                // inside the callback hits the guard and is dropped.
                isLoading = false
            }

        })
    }


    /**
     * Each call creates its own ATNative for adUnitId and issues exactly one request.
     */
    fun loadTakuAd(
        adUnitId: String,
        callback: NativeAdLoadCallback
    ) {
        Log.d("NativeAdHelper", "showTakuNativeAd: $adUnitId")
        // atNative is declared before it is assigned so the listener can refer to it. Its
        // callbacks fire only after makeAdRequest, when the variable is already set.
        var atNative: ATNative? = null
        atNative = ATNative(context(), adUnitId, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                // If the loaded nativeAd is null, no listeners are set and nothing is delivered.
                atNative?.nativeAd?.run {
                    setNativeEventListener(object : ATNativeEventListener {
                        override fun onAdImpressed(
                            atNativeAdView: ATNativeAdView?,
                            atAdInfo: ATAdInfo?
                        ) {
                            // When an impression arrives with a non-null view, the caller receives
                            // another item wrapping that view, whose render draws into it. prepare
                            // is then called with a fresh ATNativePrepareInfo.
                            Log.d("NativeAdHelper", "onAdImpressed: $atAdInfo")
                            val info = ATNativePrepareInfo()
                            atNativeAdView?.let { view ->
                                callback.onNativeAdLoaded(
                                    listOf(
                                        NativeAdItem(view) {
                                            atNative?.nativeAd?.run {
                                                renderAdContainer(view, null)
                                            }
                                        }
                                    )
                                )
                            }
                            atNative?.nativeAd?.run {
                                prepare(atNativeAdView, info)
                            }
                        }

                        override fun onAdClicked(
                            atNativeAdView: ATNativeAdView?,
                            atAdInfo: ATAdInfo?
                        ) {
                            Log.d("NativeAdHelper", "onAdClicked: $atAdInfo")
                        }

                        override fun onAdVideoStart(atNativeAdView: ATNativeAdView?) {
                            Log.d("NativeAdHelper", "onAdVideoStart: $atNativeAdView")
                        }

                        override fun onAdVideoEnd(atNativeAdView: ATNativeAdView?) {
                            Log.d("NativeAdHelper", "onAdVideoEnd: $atNativeAdView")
                        }

                        override fun onAdVideoProgress(atNativeAdView: ATNativeAdView?, i: Int) {
                            Log.d("NativeAdHelper", "onAdVideoProgress: $atNativeAdView $i")
                        }
                    })
                    // 关闭按钮回调
                    setDislikeCallbackListener(object : ATNativeDislikeListener() {
                        // The close click is only logged; the view is not removed here.
                        override fun onAdCloseButtonClick(
                            atNativeAdView: ATNativeAdView?,
                            atAdInfo: ATAdInfo?
                        ) {
                            Log.d(
                                "NativeAdHelper",
                                "onAdCloseButtonClick: $atNativeAdView $atAdInfo"
                            )
                        }
                    })
                    // A new ATNativeAdView is built for this ad. Its render calls
                    // renderAdContainer with a null custom view.
                    val nativeAdView = ATNativeAdView(context())
                    val nativePrepareInfo = ATNativePrepareInfo()
                    val atNativeAdView = nativeAdView
                    val nativeAdItem = NativeAdItem(atNativeAdView) { renderAdContainer(atNativeAdView, null) }
                    // The callback runs before prepare, so the caller already holds the view when
                    // prepare is called on it.
                    callback.onNativeAdLoaded(listOf(nativeAdItem))
                    prepare(atNativeAdView, nativePrepareInfo)
                }
            }

            // Load failure clears isLoading and does not notify the caller.
            override fun onNativeAdLoadFail(adError: AdError?) {
                Log.e("NativeAdHelper", "showNativeAd onError: $adError")
                isLoading = false
            }
        })

        // The request is sent only after the listener has been fully built.
        atNative.makeAdRequest()
    }

    /**
     * adView is nullable in the type, and render draws through whichever SDK produced the ad.
     * JvmSuppressWildcards keeps Java-facing signatures free of wildcard types.
     */
    data class NativeAdItem(val adView: @JvmSuppressWildcards View?, val render: @JvmSuppressWildcards () -> Unit)
    /**
     * Has a success method only; there is no failure counterpart.
     */
    interface NativeAdLoadCallback {
        fun onNativeAdLoaded(nativeAds: List<@JvmSuppressWildcards NativeAdItem>)
    }
}
