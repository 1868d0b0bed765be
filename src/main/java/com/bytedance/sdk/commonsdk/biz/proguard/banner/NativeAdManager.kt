/*
 * Wraps an ATNative loader so that callers can load and show a single native ad in a FrameLayout
 * they provide. loadAd and showAd first check that CommonSdkManager.adPlatform holds
 * AdPlatform2.AdStateAnythink; a failed platform lookup and any other platform are both reported
 * to the caller's callback instead of being thrown. The ATNative instance and its unit id persist
 * between calls, so loadAd must finish loading before showAd has an ad to render. SDK load,
 * impression and close events reach AdLoadCallback and AdShowCallback through the three nested
 * listener classes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareInfo
import com.bytedance.sdk.commonsdk.biz.proguard.callback.AdLoadCallback
import com.bytedance.sdk.commonsdk.biz.proguard.callback.AdShowCallback
import com.bytedance.sdk.commonsdk.biz.proguard.platform.AdPlatform2
import com.bytedance.sdk.commonsdk.biz.proguard.render.SelfRenderHelper
import com.common.ad.R

class NativeAdManager {

    /**
     * The same loader is used by requestAd, renderAd and destroy, so renderAd can only show what
     * the last request loaded.
     */
    private var nativeAdLoader: ATNative? = null
    /**
     * Unit id the loader was built for; a different id makes requestAd build a new loader.
     */
    private var adUnitId: String? = null

    private fun createAdView(context: Context): ATNativeAdView {
        return ATNativeAdView(context)
    }

    /**
     * 销毁广告
     */
    fun destroy() {
        // Any exception here, including a failed platform lookup, is swallowed, so destroy never
        // throws.
        runCatching {
            val adPlatform = CommonSdkManager.adPlatform.getOrThrow()
            if (adPlatform is AdPlatform2.AdStateAnythink) {
                nativeAdLoader?.let { adLoader ->
                    adLoader.setAdListener(null)
                    adLoader.nativeAd?.setNativeEventListener(null)
                    // Listeners are cleared before the native ad is destroyed, so callbacks are
                    // not forwarded after teardown.
                    adLoader.nativeAd?.destory()
                }
            }
        }
    }

    fun loadAd(context: Context, adUnitId: String, adLoadCallBack: AdLoadCallback) {
        runCatching {
            val adPlatform = CommonSdkManager.adPlatform.getOrThrow()
            if (adPlatform is AdPlatform2.AdStateAnythink){
                requestAd(context, adUnitId, adLoadCallBack)
            }else{
                adLoadCallBack.failed("404", "暂不支持其他聚合广告平台")
            }
        }.onFailure {
            // If the exception has no message, the SDK-initialisation hint is sent instead.
            adLoadCallBack.failed("404", it.message ?: "请检查广告SDK是否初始化成功")
        }
    }

    private fun requestAd(context: Context, adUnitId: String, adLoadCallBack: AdLoadCallback) {
        // For example, calling with unit "A" twice reuses one loader, while switching to "B"
        // replaces it.
        if (null == nativeAdLoader || this.adUnitId != adUnitId) {
            nativeAdLoader = ATNative(context, adUnitId, null)
        }
        this.adUnitId = adUnitId
        nativeAdLoader?.apply {
            // A fresh listener is set on every request, so only the latest callback receives the
            // result.
            setAdListener(NativeLoadListener(adLoadCallBack))
            makeAdRequest()
        }
    }

    fun showAd(context: Context, viewGroup: FrameLayout, adShowCallBack: AdShowCallback) {
        runCatching {
            val adPlatform = CommonSdkManager.adPlatform.getOrThrow()
            if (adPlatform is AdPlatform2.AdStateAnythink){
                renderAd(context, viewGroup, adShowCallBack)
            }else{
                adShowCallBack.error("404", "暂不支持其他聚合广告平台")
            }
        }.onFailure {
            adShowCallBack.error("404", it.message ?: "请检查广告SDK是否初始化成功")
        }
    }

    private fun renderAd(context: Context, group: ViewGroup, showCallback: AdShowCallback) {
        nativeAdLoader?.run {
            val atNativeAd = nativeAd
            // If nothing has loaded yet, this return exits renderAd, so no views are added or
            // changed.
            atNativeAd ?: let {
                //广告播放失败，请重新调用原生广告加载方法
                showCallback.error("404", "广告播放失败，请重新调用原生广告加载方法")
                return
            }
            atNativeAd.setNativeEventListener(NativeShowListener(showCallback))
            atNativeAd.setDislikeCallbackListener(NativeDislikeListener(showCallback))

            val nativeAdView = createAdView(context)
            val atNativePrepareInfo = ATNativePrepareInfo()
            // Express ads render into the bare ATNativeAdView. Other ads first have the inflated
            // layout filled by SelfRenderHelper.
            if (atNativeAd.isNativeExpress) {
                group.removeAllViews()
                group.addView(nativeAdView)
                atNativeAd.renderAdContainer(nativeAdView, null)
            } else {
                group.removeAllViews()
                // The layout is inflated with no parent because renderAdContainer places it inside
                // nativeAdView.
                val selfRenderView = LayoutInflater.from(context).inflate(R.layout.a, null, false)
                group.addView(nativeAdView)
                //Mediation Native Banner自渲染的方式，如果是标准模板广告无需调用该方法，可以删除
                SelfRenderHelper.bindSelfRenderView(
                    context,
                    atNativeAd.adMaterial,
                    selfRenderView,
                    atNativePrepareInfo
                )
                atNativeAd.renderAdContainer(nativeAdView, selfRenderView)
            }
            // prepare runs after rendering on both branches, using the prepare info that the
            // self-render path may have filled in.
            atNativeAd.prepare(nativeAdView, atNativePrepareInfo)
        }
    }

    class NativeLoadListener(private val adLoadCallBack: AdLoadCallback) : ATNativeNetworkListener {
        override fun onNativeAdLoaded() {
            adLoadCallBack.success()
        }

        override fun onNativeAdLoadFail(adError: AdError?) {
            // The SDK code is used when present; the message joins each field, and missing ones
            // show as "null".
            adLoadCallBack.failed(
                adError?.code ?: "404",
                "desc===" + adError?.desc + ",platformCode===" + adError?.platformCode + ",platformMSG===" + adError?.platformMSG
            )
        }
    }

    class NativeShowListener(private val showCallback: AdShowCallback) : ATNativeEventListener {
        override fun onAdImpressed(adView: ATNativeAdView?, adInfo: ATAdInfo?) {
            // A null adInfo still reaches show, passed as the text "null".
            showCallback.show(adInfo.toString())
        }

        /**
         * Clicks and video events are received but not forwarded.
         */
        override fun onAdClicked(adView: ATNativeAdView?, adInfo: ATAdInfo?) {
        }

        override fun onAdVideoStart(adView: ATNativeAdView?) {
        }

        override fun onAdVideoEnd(adView: ATNativeAdView?) {
        }

        override fun onAdVideoProgress(adView: ATNativeAdView?, progress: Int) {
        }
    }

    class NativeDislikeListener(private val showCallback: AdShowCallback) : ATNativeDislikeListener() {
        override fun onAdCloseButtonClick(view: ATNativeAdView, entity: ATAdInfo) {
            // The close button is always reported to the show callback as close(true).
            showCallback.close(true)
        }
    }
}
