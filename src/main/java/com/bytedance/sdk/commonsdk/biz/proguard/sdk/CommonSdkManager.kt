package com.bytedance.sdk.commonsdk.biz.proguard.sdk

import com.bytedance.sdk.commonsdk.biz.proguard.banner.AdSdkRegistry

/**
 * Name under which RewardAcceptViewModel reaches AdSdkRegistry (Companion.instance).
 */
class CommonSdkManager private constructor() {
    companion object {
        val instance: AdSdkRegistry get() = AdSdkRegistry
    }
}
