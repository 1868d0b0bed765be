package com.bytedance.sdk.commonsdk.biz.proguard.location

import android.content.Context
import com.bytedance.sdk.commonsdk.biz.proguard.display.DisplayUtils

/**
 * dp to px as a Float (for corner radii); DensityHelper.instance gives the whole-pixel helper.
 */
object DensityHelper {
    val instance = DisplayUtils

    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}
