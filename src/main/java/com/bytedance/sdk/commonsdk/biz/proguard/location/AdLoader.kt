/*
 * Loads an ad for a FragmentActivity and shows it once loading succeeds, with a plain-argument
 * overload for callers that can't use the extension form, and a Toast helper that takes a string
 * resource.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.location

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.ads.InterstitialAdHelper

/**
 * 广告加载扩展函数
 */
object AdLoader {

    /**
     * 加载广告，加载完成后展示
     */
    fun FragmentActivity.loadRewardedAd(adUnitId: String) {
        val adHelper = InterstitialAdHelper(this)
        adHelper.loadAd(adUnitId, onAdLoaded = {
            adHelper.showAd(adUnitId, onAdDismissed = {})
        })
    }


    // The form WithdrawActivity calls: AdLoader.loadRewardedAd(activity, adUnitId).
    @JvmName("loadRewardedAdFor")
    fun loadRewardedAd(activity: FragmentActivity, adUnitId: String) = activity.loadRewardedAd(adUnitId)

    /**
     * 显示Toast提示
     */
    fun FragmentActivity.showToast(messageResId: Int) {
        Toast.makeText(this, getString(messageResId), Toast.LENGTH_SHORT).show()
    }
}
