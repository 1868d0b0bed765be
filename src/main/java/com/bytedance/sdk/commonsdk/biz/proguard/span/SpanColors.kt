package com.bytedance.sdk.commonsdk.biz.proguard.span

import androidx.annotation.ColorRes

/**
 * A colour resource for SpanBuilder.color, resolved against the TextView's context.
 */
class SpanColors private constructor(@ColorRes val colorRes: Int) {
    companion object {
        fun of(@ColorRes colorRes: Int) = SpanColors(colorRes)
    }
}
