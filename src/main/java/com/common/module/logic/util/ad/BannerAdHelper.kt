/*
 * Loads a banner ad into a container view and ties the banner's teardown to the activity's
 * lifecycle.
 */
package com.common.module.logic.util.ad

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdHelperBase
import com.bytedance.sdk.commonsdk.biz.proguard.banner.BannerAdManager

class BannerAdHelper(
    fragmentActivity: FragmentActivity
) : AdHelperBase(fragmentActivity) {

    /**
     * 显示banner广告
     *
     * @param container
     * @param adUnitId 广告id
     * @param width 可不传
     * @param height 可不传
     */
    fun show(
        container: ViewGroup,
        adUnitId: String,
        width: Float? = null,
        height: Float? = null
    ) {
        if (!canShowAd()){return}
        // Posting defers the load, so the container's size is read later, typically after layout.
        container.post {
            val bannerAd = BannerAdManager()
            // A null width or height falls back to the container's current size.
            bannerAd.loadBanner(
                getActivity(),
                container,
                adUnitId,
                if (width == null) container.width.toFloat() else width.toFloat(),
                if (height == null) container.height.toFloat() else height.toFloat(),
                LogAdListener()
            )
            // Each show call adds its own observer for the banner it creates.
            getActivity().lifecycle.addObserver(BannerAdHelperObserver(bannerAd))
        }
    }
}
