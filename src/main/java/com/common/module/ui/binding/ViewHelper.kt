/*
 * Margin helpers that read a view's current MarginLayoutParams, change one part and write all four
 * margins back through setViewMargin. addTopMargin adds to the existing top margin,
 * addTopMarginWidthStatusBar adds the status bar height, and setHorizontalMargin sets equal start
 * and end margins. Margins that cannot be read count as zero, but setViewMargin casts the layout
 * params directly, so the view's params must be MarginLayoutParams.
 */
package com.common.module.ui.binding

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.MarginLayoutParamsCompat
import com.bytedance.sdk.djx.utils.StatusBarUtil

fun View.addTopMarginWidthStatusBar() {
    addTopMargin(StatusBarUtil.getStatusBarHeight(context))
}

fun View.addTopMargin(size: Int) {
    val topMargin =
        (layoutParams as? MarginLayoutParams)?.topMargin ?: 0
    val bottomMargin =
        (layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
    // The left and right values are really start and end: read through the compat getters and
    // written back as marginStart and marginEnd.
    val leftMargin = if (layoutParams is MarginLayoutParams) {
        MarginLayoutParamsCompat.getMarginStart(layoutParams as MarginLayoutParams)
    } else 0
    val rightMargin = if (layoutParams is MarginLayoutParams) {
        MarginLayoutParamsCompat.getMarginEnd(layoutParams as MarginLayoutParams)
    } else 0

    // Adds to the current margin, so a top margin of 16 with a 24px status bar becomes 40, and a
    // second call adds another 24.
    setViewMargin(
        topMargin + size,
        bottomMargin,
        leftMargin,
        rightMargin
    )
}

fun View.setHorizontalMargin(size: Int) {
    val topMargin =
        (layoutParams as? MarginLayoutParams)?.topMargin ?: 0
    val bottomMargin =
        (layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
    setViewMargin(topMargin, bottomMargin, size, size)
}


fun View.setViewMargin(
    top: Int,
    bottom: Int,
    left: Int,
    right: Int
) {
    val isMargin = layoutParams is MarginLayoutParams
    val layoutParams: MarginLayoutParams =
        layoutParams as MarginLayoutParams
    layoutParams.marginStart = left
    layoutParams.marginEnd = right
    layoutParams.topMargin = top
    layoutParams.bottomMargin = bottom
    // Reassigning the params makes the view lay out again with the new margins.
    setLayoutParams(layoutParams)
}
