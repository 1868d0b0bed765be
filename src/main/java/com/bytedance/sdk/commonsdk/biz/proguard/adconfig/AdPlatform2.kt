/*
 * Thin factories that build the matching platform.AdPlatform2 variants, passing every argument
 * through unchanged, so callers in adconfig need not import the platform classes themselves.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adconfig

import com.bytedance.sdk.commonsdk.biz.proguard.platform.AdPlatform2 as Platform

/**
 * The name MApplication builds platform.AdPlatform2 values under.
 */
object AdPlatform2 {
    fun AdStateTouTiao(appName: String, appId: String, debug: Boolean, androidId: String) =
        Platform.AdStateTouTiao(appName, appId, debug, androidId)

    fun GdtPlatform(appId: String) = Platform.GdtPlatform(appId)

    fun AdStateAnythink(appId: String, appKey: String, debug: Boolean) =
        Platform.AdStateAnythink(appId, appKey, debug)
}
