/*
 * Appends each delivered batch of native ad items to the fragment's nativeAdCached list, then runs
 * the follow-up callback. Because the append happens first, the callback already sees the filled
 * cache.
 */
package com.common.module.ui.fragment.main

import com.bytedance.sdk.commonsdk.biz.proguard.ads.NativeAdHelper

private class CacheNativeAdCallback(
    private val fragment: AnswerFragment,
    private val callback: () -> Unit
) : (List<NativeAdHelper.NativeAdItem>) -> Unit {
    override fun invoke(nativeAdList: List<NativeAdHelper.NativeAdItem>) {
        fragment.nativeAdCached.addAll(nativeAdList)
        callback.invoke()
    }
}
