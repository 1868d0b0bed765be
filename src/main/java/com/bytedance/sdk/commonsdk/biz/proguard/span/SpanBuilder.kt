/*
 * Assembles styled text for one TextView piece by piece. append records where the newest piece
 * starts, so color and clickable style only the range from that start to the current end. build
 * installs a movement method only when a clickable span was added, then sets the text on the view.
 * Style calls must follow the append they belong to.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.span

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Builds a styled text for a TextView piece by piece: each style call applies to the piece
 * appended last; build() puts the text into the view.
 */
class SpanBuilder private constructor(private val textView: TextView) {

    private val text = SpannableStringBuilder()
    /**
     * This is where the last appended piece starts. For example, after append("Agree to ") and
     * append("Privacy Policy") it is 9, so a style call then covers 9 to 23.
     */
    private var start = 0
    private var hasClickable = false

    fun append(content: CharSequence): SpanBuilder {
        start = text.length
        text.append(content)
        return this
    }

    fun color(color: SpanColors): SpanBuilder {
        val value = ContextCompat.getColor(textView.context, color.colorRes)
        // SPAN_EXCLUSIVE_EXCLUSIVE rejects a zero-length range, so styling an empty piece, or
        // styling before any append, throws.
        text.setSpan(ForegroundColorSpan(value), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun clickable(color: Int, underline: Boolean, onClick: () -> Unit): SpanBuilder {
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underline
            }
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        hasClickable = true
        return this
    }

    fun build(): CharSequence {
        if (hasClickable) {
            // A ClickableSpan only receives taps when the view has a link movement method. The
            // transparent highlight hides the colour shown while the link is pressed.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = android.graphics.Color.TRANSPARENT
        }
        textView.text = text
        return text
    }

    companion object {
        fun from(textView: TextView) = SpanBuilder(textView)

        fun of(textView: TextView) = SpanBuilder(textView)
    }
}
