package com.common.module.ui.fragment.main

import com.bytedance.sdk.commonsdk.biz.proguard.ads.e

private class CacheNativeAdCallback(
    private val fragment: AnswerFragment,
    private val callback: () -> Unit
) : (List<e.a>) -> Unit {
    /**
     * Adds every delivered ad to the cache before callback runs, so callback sees them.
     */
    override fun invoke(nativeAdList: List<e.a>) {
        fragment.nativeAdCached.addAll(nativeAdList)
        callback.invoke()
    }
}
