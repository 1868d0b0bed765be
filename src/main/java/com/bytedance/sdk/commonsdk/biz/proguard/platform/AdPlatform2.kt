package com.bytedance.sdk.commonsdk.biz.proguard.platform

/**
 * The ad network the app starts, with what its SDK needs.
 */
sealed class AdPlatform2 {
    /** Pangle/GroMore. */
    data class AdStateTouTiao(
        val appName: String,
        val appId: String,
        val debug: Boolean,
        val androidId: String,
    ) : AdPlatform2()

    /** GDT (优量汇). */
    data class GdtPlatform(val appId: String) : AdPlatform2()

    /** AnyThink/Taku. */
    data class AdStateAnythink(
        val appId: String,
        val appKey: String,
        val debug: Boolean,
    ) : AdPlatform2()
}
