package com.bytedance.sdk.commonsdk.biz.proguard.ads

import com.common.module.ui.vm.NewAdViewModel

/**
 * Told when a rewarded video closes; complete is true when the reward was granted.
 */
interface AdCallback {
    fun videoClose(adInfo: NewAdViewModel.AdInfo, complete: Boolean)
}
