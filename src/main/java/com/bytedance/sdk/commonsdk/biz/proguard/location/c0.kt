package com.bytedance.sdk.commonsdk.biz.proguard.location

import com.bytedance.sdk.commonsdk.biz.proguard.display.DisplayUtils

/**
 * Short name some callers use for DisplayUtils (c0.a.a = dp to px, c0.a.e = sp to px).
 */
object c0 {
    val a = DisplayUtils
}
