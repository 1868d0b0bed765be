/*
 * Destroys the given manager's banner ads once the observed lifecycle owner reaches onDestroy.
 */
package com.common.module.logic.util.ad

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.commonsdk.biz.proguard.banner.BannerAdManager

class BannerAdHelperObserver(
    private val bannerAd: BannerAdManager
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        bannerAd.destroyAds()
    }
}
