/*
 * A text span that overrides size, color and typeface on the paint used both to measure and to
 * draw spanned text; any constructor argument left null keeps the paint's existing value.
 */
package com.common.module.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.text.style.UpdateLayout

import com.bytedance.sdk.commonsdk.biz.proguard.display.DisplayUtils

class CustomStyleSpan(
    private val context: Context,
    private val textSize: Float? = null,
    private val textColor: Int? = null,
    private val textStyle: Int? = null,
) : MetricAffectingSpan(), UpdateLayout {
    fun apply(tp: TextPaint) {
        textSize?.let {
            if (it > 0) {
                // Size is given in sp and converted to pixels, so 14f means 14sp; zero or negative
                // sizes are ignored.
                tp.textSize = DisplayUtils.sp2px(context, it)
            }
        }

        textColor?.let {
            // Only colors with a nonzero alpha byte are applied: 0x80FF0000 sets the color, while
            // 0x00FF0000 leaves the paint unchanged.
            if (it.toLong() and 0xFF000000 != 0L) {
                tp.color = it
            }
        }

        textStyle?.let {
            // Any style other than bold, italic or bold-italic falls back to the normal default
            // typeface.
            tp.typeface = when(it) {
                Typeface.BOLD -> boldTypeface
                Typeface.BOLD_ITALIC -> boldItalicTypeface
                Typeface.ITALIC -> italicTypeface
                else -> normalTypeface
            }
        }
    }
    override fun updateDrawState(tp: TextPaint) = apply(tp)
    override fun updateMeasureState(textPaint: TextPaint) = apply(textPaint)

    companion object {
        private val boldTypeface by lazy { Typeface.defaultFromStyle(Typeface.BOLD) }
        private val italicTypeface by lazy { Typeface.defaultFromStyle(Typeface.ITALIC) }
        private val boldItalicTypeface by lazy { Typeface.defaultFromStyle(Typeface.BOLD_ITALIC) }
        private val normalTypeface by lazy { Typeface.defaultFromStyle(Typeface.NORMAL) }
    }
}
