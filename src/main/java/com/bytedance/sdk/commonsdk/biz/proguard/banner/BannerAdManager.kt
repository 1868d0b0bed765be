/*
 * Shows one banner ad inside a caller-supplied ViewGroup, using whichever ad SDK AdSdkRegistry
 * reports as current: the Anythink ATBannerView, the GDT UnifiedBannerView or a TTAdSdk express
 * ad. loadBanner picks the loader for that platform. The loader places the SDK view in the group
 * and passes show, error and close events on to the AdShowCallback. destroyAds tears down the view
 * of the platform that is current when it is called. The manager caches one view per platform and
 * the last requested unit id, which the Anythink and GDT loaders share to decide whether a cached
 * view can be reused.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.banner

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.bytedance.sdk.commonsdk.biz.proguard.utils.SizeUtils
import com.bytedance.sdk.commonsdk.biz.proguard.callback.AdShowCallback
import com.bytedance.sdk.commonsdk.biz.proguard.platform.AdPlatform2 as AdPlatform
import com.bytedance.sdk.commonsdk.biz.proguard.display.DisplayUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeToBannerListener
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationSplashRequestInfo
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView

/**
 * Holds per-platform banner state; each public method looks up the current platform again, so
 * destroyAds only clears the field that matches the platform current at that moment.
 */
class BannerAdManager {

    /**
     * 上一个请求的广告对应的固定id
     */
    var adUnitId: String? = null

    /**
     * Anythink BannerView
     */
    private var atBannerView: ATBannerView? = null

    /**
     * GDT BannerView
     */
    private var gdtBannerView: UnifiedBannerView? = null

    /**
     * 头条 BannerView
     */
    private var ttExpressAd: TTNativeExpressAd? = null

    /**
     * Anythink 横幅广告回调
     */
    internal class AtBannerAdListener(
        private val adShowCallBack: AdShowCallback,
        private val manager: BannerAdManager,
        private val group: ViewGroup
    ) : ATBannerListener {
        override fun onBannerLoaded() {
        }

        override fun onBannerFailed(p0: AdError?) {
            // 广告展示失败
            val code = p0?.code
            // When the error has no code, "404" is sent instead. The description joins desc,
            // platformCode and platformMSG, and Kotlin string concatenation prints each as "null"
            // when the error itself is null.
            adShowCallBack.error(code ?: "404", "desc===" + p0?.desc + ",platformCode===" + p0?.platformCode + ",platformMSG===" + p0?.platformMSG)
        }

        override fun onBannerClicked(p0: ATAdInfo?) {
        }

        override fun onBannerShow(p0: ATAdInfo?) {
            // The ATAdInfo's string form is passed to the callback on the first display.
            adShowCallBack.show(p0.toString())
        }

        override fun onBannerClose(p0: ATAdInfo?) {
            // Clearing the cached view makes the next loadAtBanner build a fresh ATBannerView
            // instead of reusing the destroyed one.
            manager.atBannerView?.destroy()
            manager.atBannerView = null
            group.removeAllViews()
            adShowCallBack.close(true)
        }

        override fun onBannerAutoRefreshed(p0: ATAdInfo?) {
            // Auto-refreshes also report show, so show can fire several times for a single
            // loadBanner call.
            adShowCallBack.show(p0.toString())
        }

        override fun onBannerAutoRefreshFail(p0: AdError?) {
        }
    }

    /**
     * GDT横幅广告回调
     */
    internal class GdtBannerAdListener(
        private val adShowCallBack: AdShowCallback,
        private val group: ViewGroup,
        private val manager: BannerAdManager
    ) : UnifiedBannerADListener {
        /**
         * errorCode and errorMsg both go through toString, so a null error produces the text
         * "null" for both rather than a default code.
         */
        override fun onNoAD(p0: com.qq.e.comm.util.AdError?) {
            // 广告展示失败
            adShowCallBack.error(
                p0?.errorCode.toString(),
                p0?.errorMsg.toString()
            )
        }

        override fun onADReceive() {
        }

        override fun onADExposure() {
            // 广告展示给用户
            adShowCallBack.show()
        }

        override fun onADClosed() {
            // 广告被关闭
            group.removeAllViews()
            // Nulling the cached view forces loadGdtBanner to construct a new UnifiedBannerView on
            // the next load.
            manager.gdtBannerView?.destroy()
            manager.gdtBannerView = null
            adShowCallBack.close(true)
        }

        override fun onADClicked() {
        }

        override fun onADLeftApplication() {
        }
    }


    /**
     * 停止并销毁广告
     */
    fun destroyAds() {
        // Any failure is swallowed, including getOrThrow on a failed platform lookup, so calling
        // this before anything has loaded or before the SDK is ready does nothing.
        try {
            val currentPlatform = AdSdkRegistry.instance.getCurrentPlatform().getOrThrow()
            when (currentPlatform) {
                is AdPlatform.AdStateAnythink -> {
                    // The listener is detached before destroy so that onBannerClose and other
                    // events no longer reach the AdShowCallback.
                    atBannerView?.setBannerAdListener(null)
                    atBannerView?.destroy()
                    atBannerView = null
                }

                is AdPlatform.GdtPlatform -> {
                    gdtBannerView?.destroy()
                    gdtBannerView = null
                }

                is AdPlatform.AdStateTouTiao -> {

                    // The interaction listener is removed first so that onAdShow cannot reach the
                    // callback after destroy.
                    ttExpressAd?.setExpressInteractionListener(null)
                    ttExpressAd?.destroy()
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * 展示广告
     *
     * @param activity       Activity
     * @param viewGroup      广告布局容器
     * @param adUnitId       广告ID
     * @param iidW           广告宽
     * @param iidH           广告高
     * @param adShowCallBack 广告监听
     */
    fun loadBanner(activity: Activity, viewGroup: ViewGroup, adUnitId: String, iidW: Float, iidH: Float, adShowCallBack: AdShowCallback) {
        // A failed platform lookup, or an exception an SDK throws synchronously, becomes
        // adShowCallBack.error with code "404". If the exception has no message, a fixed hint to
        // check SDK initialisation is sent instead.
        try {
            // 设置currentPlatform
            val currentPlatform = AdSdkRegistry.instance.getCurrentPlatform().getOrThrow()
            // iidW and iidH are used only by the TTAdSdk branch; the other two platforms size
            // their banners themselves.
            when (currentPlatform) {
                // AT
                is AdPlatform.AdStateAnythink -> {
                    loadAtBanner(activity, adUnitId, viewGroup, adShowCallBack)
                }
                // ToutiaoAdV2
                is AdPlatform.AdStateTouTiao -> {
                    loadTtBanner(activity, adUnitId, iidW, iidH, viewGroup, adShowCallBack)
                }
                // GdtV2
                is AdPlatform.GdtPlatform -> {
                    loadGdtBanner(activity, adUnitId, viewGroup, adShowCallBack)
                }
            }
        } catch (e: Throwable) {
            adShowCallBack.error("404", e.message ?: "请检查广告SDK是否初始化成功")
        }
    }

    private fun loadTtBanner(
        activity: Activity, adUnitId: String, iidW: Float, iidH: Float,
        group: ViewGroup, adShowCallBack: AdShowCallback
    ) {
        // The mediation slot returns fixed settings: muted, no close button, no surface view and
        // bid notification on, with zero or null for everything else. The accepted image size is
        // iidW by iidH in dp, converted through DisplayUtils.dp2px.
        val adSlot = AdSlot.Builder()
            .setCodeId(adUnitId)
            .setMediationAdSlot(object : IMediationAdSlot {
                override fun getMediationNativeToBannerListener(): IMediationNativeToBannerListener? {
                    return null
                }

                override fun getScenarioId(): String? {
                    return null
                }

                override fun getVolume(): Float {
                    return 0f
                }

                override fun isMuted(): Boolean {
                    return true
                }

                override fun getShakeViewHeight(): Float {
                    return 0f
                }

                override fun getWxAppId(): String? {
                    return null
                }

                override fun isUseSurfaceView(): Boolean {
                    return false
                }

                override fun isAllowShowCloseBtn(): Boolean {
                    return false
                }

                override fun getShakeViewWidth(): Float {
                    return 0f
                }

                override fun isSplashPreLoad(): Boolean {
                    return false
                }

                override fun getMediationSplashRequestInfo(): IMediationSplashRequestInfo? {
                    return null
                }

                override fun isSplashShakeButton(): Boolean {
                    return false
                }

                override fun getExtraObject(): MutableMap<String, Any>? {
                    return null
                }

                override fun getRewardName(): String? {
                    return null
                }

                override fun getRewardAmount(): Int {
                    return 0
                }

                override fun isBidNotify(): Boolean {
                    return true
                }

            })
            .setImageAcceptedSize(DisplayUtils.dp2px(activity, iidW), DisplayUtils.dp2px(activity, iidH))
            .build()

        // A new TTAdNative is created for each load. The result arrives asynchronously in the
        // listener passed to loadBannerExpressAd.
        val createAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        createAdNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(p0: Int, p1: String?) {
            }

            override fun onNativeExpressAdLoad(p0: MutableList<TTNativeExpressAd>?) {
                // Only the first returned ad is used, and it is kept in ttExpressAd so destroyAds
                // can reach it. A null or empty list reports the fixed load-failure error.
                val ttfullAd = p0?.firstOrNull()
                if (ttfullAd != null) {
                    ttExpressAd = ttfullAd
                    bindTtExpressAd(activity, adShowCallBack, group, ttfullAd)
                } else {
                    adShowCallBack.error("404", "广告加载失败，请重新调用Banner加载广告方法")
                }
            }

        })

    }

    /**
     * 绑定TTAd监听回调
     */
    fun bindTtExpressAd(
        activity: Activity,
        adShowCallBack: AdShowCallback,
        group: ViewGroup,
        ttService: TTNativeExpressAd
    ) {
        // Only onAdShow is passed to the callback; clicks and render results are ignored.
        ttService.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(p0: View?, p1: Int) {
            }

            override fun onAdShow(p0: View?, p1: Int) {
                adShowCallBack.show()
            }

            override fun onRenderSuccess(p0: View?, p1: Float, p2: Float) {
            }

            override fun onRenderFail(p0: View?, p1: String?, p2: Int) {
            }
        })
        // When the user selects a dislike reason, the banner is removed, the ad is destroyed and
        // close(true) is reported. Cancelling the dialog leaves the banner on screen.
        ttService.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(p0: Int, p1: String?, p2: Boolean) {
                group.removeAllViews()
                ttService.destroy()
                adShowCallBack.close(true)
            }

            override fun onCancel() {
            }

            override fun onShow() {
            }

        })

        val expressAdView = ttService.getExpressAdView()
        // The container is cleared first, so it holds only this express view.
        group.removeAllViews()
        group.addView(expressAdView)
    }

    /**
     * 加载Anythink横幅广告
     *
     * @param adShowCallBack 广告回调监听
     */
    private fun loadAtBanner(context: Context, adUnitId: String, group: ViewGroup, adShowCallBack: AdShowCallback) {
        // A cached ATBannerView is reused only when one exists and the unit id matches the last
        // request. For example, loading "a" and then "a" again reloads the same view, while
        // loading "a" and then "b" builds a new one.
        if (atBannerView == null || this.adUnitId != adUnitId) {
            atBannerView = ATBannerView(context)
        }
        // adUnitId is shared with loadGdtBanner, so a load on either platform changes the reuse
        // decision of the other.
        this.adUnitId = adUnitId
        atBannerView?.let { ATBannerView ->
            ATBannerView.setBannerAdListener(AtBannerAdListener(adShowCallBack, this, group))
            // The listener set just above is replaced on every call, so even a reused view reports
            // to the latest callback and group.
            ATBannerView.setPlacementId(adUnitId)
            group.removeAllViews()
            group.addView(atBannerView)
            // The slot is sized to the full screen width in px and a fixed 60 dp height converted
            // to px, whatever size the caller passed to loadBanner.
            ATBannerView.setLocalExtra(
                mapOf<String, Int>(
                    Pair<String, Int>("key_width", context.resources.displayMetrics.widthPixels),  //定义Banner视图广告位宽度，单位为px
                    Pair<String, Int>("key_height", DisplayUtils.dp2px(context, 60f)) //定义Banner视图广告位高度，单位为px
                )
            )
            // loadAd starts an asynchronous request; its outcome comes back only through
            // AtBannerAdListener.
            ATBannerView.loadAd()
        } ?: adShowCallBack.error("404", "广告加载失败，请重新调用Banner加载广告方法")
    }

    /**
     * 加载GDT横幅广告
     *
     * @param adShowCallBack 广告回调监听
     */
    private fun loadGdtBanner(activity: Activity, adUnitId: String, group: ViewGroup, adShowCallBack: AdShowCallback) {
        // The reuse rule is the same as in loadAtBanner: a new view is built only when none is
        // cached or the unit id differs.
        if (gdtBannerView == null || this.adUnitId != adUnitId) {
            gdtBannerView = UnifiedBannerView(activity, adUnitId, GdtBannerAdListener(adShowCallBack, group, this))
        }
        this.adUnitId = adUnitId
        group.removeAllViews()
        // The view is added at full display width, with a height taken from
        // createBannerLayoutParams.
        group.addView(gdtBannerView, createBannerLayoutParams(activity))
        gdtBannerView?.loadAD() ?: adShowCallBack.error("404", "广告加载失败，请重新调用Banner加载广告方法")
    }

    // 横幅布局参数：宽度为屏幕宽度，高度由宽度 / 6.4 换算
    private fun createBannerLayoutParams(activity: Activity): FrameLayout.LayoutParams {
        val screenSize = Point()
        activity.windowManager.defaultDisplay.getSize(screenSize)
        // Width is the display size in px. For a display 1080 px wide, SizeUtils.dp2px receives
        // 168.75, and the width parameter stays 1080.
        val bannerHeight = SizeUtils.dp2px(screenSize.x / 6.4f)
        return FrameLayout.LayoutParams(screenSize.x, bannerHeight)
    }
}
