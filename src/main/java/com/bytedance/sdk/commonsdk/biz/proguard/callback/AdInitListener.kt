package com.bytedance.sdk.commonsdk.biz.proguard.callback

/**
 * Result of starting the ad SDK (AdSdkRegistry.init).
 */
interface AdInitListener {
    fun success()

    fun failed(code: String, msg: String?)
}
