package com.bytedance.sdk.commonsdk.biz.proguard.ads

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.banner.InterstitialAdAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.callback.AdLoadCallback
import com.bytedance.sdk.commonsdk.biz.proguard.callback.AdShowCallback
import com.common.module.logic.bean.old.ADV5

/**
 * Interstitial load and show over InterstitialAdAdapter. A show is recorded for the 30 s gap
 * between interstitials.
 */
class InterstitialAdHelper(fragmentActivity: FragmentActivity) : AdHelperBase(fragmentActivity) {

    private val adapter = InterstitialAdAdapter()

    /**
     * Loads the unit; onAdLoaded gets its id once it is ready to show.
     */
    fun loadAd(adUnitId: String, onAdLoaded: (String) -> Unit = {}) {
        if (!canLoad()) return
        adapter.loadAd(activity(), adUnitId, object : AdLoadCallback {
            override fun success() {
                onAdLoaded(adUnitId)
            }

            override fun failed(code: String, message: String) {
                Log.e("InterstitialAdHelper", "failed: code===$code  message==$message")
                viewModel().report(ADV5, code, message, adUnitId)
            }
        })
    }

    /**
     * Shows the last loaded interstitial; onAdDismissed runs when it closes or cannot be shown.
     */
    fun showAd(adUnitId: String, onAdDismissed: () -> Unit) {
        if (!canShowAd()) {
            onAdDismissed()
            return
        }
        adapter.showAd(activity(), object : AdShowCallback {
            override fun show(adInfo: String?) {
                viewModel().addLastInterstitialFullTime()
                adInfo?.let { viewModel().adInfoRepost(it) }
            }

            override fun error(code: String?, msg: String?) {
                Log.e("InterstitialAdHelper", "error: code===$code  msg==$msg")
                onAdDismissed()
            }

            override fun close(complete: Boolean) {
                onAdDismissed()
            }
        })
    }
}
