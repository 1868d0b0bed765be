/*
 * A SpannableStringBuilder that appends text either plain or wrapped in a CustomStyleSpan. The
 * span is built from the given size, color and style. Null strings are skipped silently.
 */
package com.common.module.ui.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.annotation.ColorInt
import androidx.annotation.Dimension

/**
 * 可追加带样式文本的SpannableStringBuilder
 */
class SpanStringBuild(
    val context: Context
) : SpannableStringBuilder() {

    companion object {
        fun buildString(context: Context) = SpanStringBuild(context)
    }

    fun addString(string: String?) {
        // A null string returns before append, leaving the builder unchanged.
        append(string ?: return)
    }

    fun addString(
        string: String?,
        @ColorInt color: Int? = null,
        @Dimension size: Float? = null,
        style: Int? = null
    ) {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span on just this appended text, so text appended
        // later at its edge does not take on the style.
        append(string ?: return, CustomStyleSpan(context, size, color, style), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
