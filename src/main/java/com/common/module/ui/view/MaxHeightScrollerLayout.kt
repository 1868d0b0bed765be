/*
 * A NestedScrollView that holds exactly one child and grows with it until a maximum height, then
 * stays at that height. onMeasure sums the child's measured size, its margins and the padding, and
 * clamps the height to maxHeight. It then lets the parent's measure spec decide the final size.
 * onLayout pins the child at its padding-plus-margin corner with its full measured size. The child
 * may therefore be taller than the view. Changing maxHeight at runtime triggers a new measure and
 * layout pass.
 */
package com.common.module.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import com.common.module.R

/**
 * 超出高度后可滚动的布局
 **/
class MaxHeightScrollerLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attributeSet, defStyleAttr) {

    /**
     * Pixel cap on this view's measured height; the default Int.MAX_VALUE means no cap.
     */
    var maxHeight = Int.MAX_VALUE
        set(value) {
            // Only a real change requests layout, so setting the same value again costs no extra
            // pass.
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    init {
        if (attributeSet != null) {
            // A missing maxHeight attribute falls back to Int.MAX_VALUE, leaving the height
            // unclamped.
            context.obtainStyledAttributes(attributeSet, R.styleable.m).also {
                maxHeight = it.getDimensionPixelSize(R.styleable.m_maxHeight, Int.MAX_VALUE)
            }.recycle()
        }
    }

    /**
     * Does not call super; the single child is placed directly at its padding-plus-margin top-left
     * corner.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount == 0) {
            return;
        }
        val child = getChildAt(0)
        if (child.visibility == GONE) {
            return;
        }
        // The cast holds because generateLayoutParams and generateDefaultLayoutParams below create
        // FrameLayout.LayoutParams, which are MarginLayoutParams.
        val childLayoutParams = child.layoutParams as MarginLayoutParams
        val left = paddingLeft + childLayoutParams.leftMargin
        val top = paddingTop + childLayoutParams.topMargin
        val right = left + child.measuredWidth
        // Uses the child's full measured height even when it exceeds this view's height.
        val bottom = top + child.measuredHeight
        child.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount > 1) {
            throw(IllegalStateException("MaxHeightLayout can only have one child view"))
        }
        // With no child, or a GONE child, the width follows the spec's defaults and the height
        // collapses to 0.
        if (childCount == 0) {
            setMeasuredDimension(
                getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), 0
            )
            return
        }
        val child = getChildAt(0)
        if (child.visibility == GONE) {
            setMeasuredDimension(
                getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), 0
            )
            return
        }
        // NestedScrollView's version of this call lets the child take its full content height, so
        // any part above the clamp can be scrolled to.
        measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)

        val layoutLp = child.layoutParams as MarginLayoutParams
        val usedHeight = child.measuredHeight + layoutLp.topMargin + layoutLp.bottomMargin
        val usedWidth =
            child.measuredWidth + layoutLp.leftMargin + layoutLp.rightMargin

        // Example: child 300px, margins 10+10, padding 8+8 gives 336; with maxHeight 200 this
        // becomes 200.
        var measuredHeight = usedHeight + paddingTop + paddingBottom
        if (measuredHeight > maxHeight) {
            measuredHeight = maxHeight
        }

        // resolveSize still defers to the spec: an EXACTLY 500 spec yields 500 despite the clamp,
        // and an AT_MOST 150 spec yields 150.
        setMeasuredDimension(
            resolveSize(
                usedWidth + paddingLeft + paddingRight, widthMeasureSpec
            ), resolveSize(
                measuredHeight, heightMeasureSpec
            )
        )
    }

    /**
     * Children added without params fill the width and wrap their height.
     */
    override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams {
        return LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }
}
