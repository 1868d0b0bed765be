/*
 * Stateless conversions that read the context's display metrics on every call; results are in
 * pixels.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.display

import android.content.Context
import android.util.TypedValue

/**
 * dp/sp to px and screen size, in px. util.DisplayUtils, location.DimenHelper and
 * location.DensityHelper all lead here.
 */
object DisplayUtils {

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 +
     * 0.5 = 28 px.
     */
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun dpToPx(context: Context, dp: Float): Int = dp2px(context, dp)

    fun dpToPx(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())

    /**
     * Unlike dp2px this follows the user's font scale and is not rounded.
     */
    fun sp2px(context: Context, sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)

    fun getWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
