/*
 * Destroys the banner ads held in bannerAd when the observed lifecycle owner is destroyed;
 * bannerAd must be assigned before that happens.
 */
package com.common.module.logic.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.commonsdk.biz.proguard.banner.BannerAdManager

class AdUtilsBannerObserver : DefaultLifecycleObserver {
    lateinit var bannerAd : BannerAdManager
    override fun onDestroy(owner: LifecycleOwner) {
        bannerAd.destroyAds()
    }
}
