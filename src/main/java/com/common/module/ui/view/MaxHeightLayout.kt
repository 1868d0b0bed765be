/*
 * A single-child container that caps its own height at maxHeight, counting padding and the child's
 * margins. onMeasure limits the child's height spec unless the parent demands an exact height,
 * then sizes itself from the child plus margins and padding. onLayout places the child at the
 * top-left, inside the padding and margin. The layout-params overrides give every child margin
 * params, which both passes cast to, and addView rejects a second child.
 */
package com.common.module.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.common.module.R

import kotlin.math.min

class MaxHeightLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): ViewGroup(context, attrs, defStyleAttr){
    /**
     * 布局的最大高度（包含子View的高度 + padding）
     */
    var maxHeight: Int = Int.MAX_VALUE // 默认值设为最大，避免影响原有正常布局效果
        set(value) {
            // Only a real change requests a new layout, so setting the same value twice triggers
            // nothing.
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    init {
        // 读取自定义属性
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.MaxHeightLayout)
            // A missing attribute keeps Int.MAX_VALUE, which means no cap.
            maxHeight = typedArray.getDimensionPixelSize(
                    R.styleable.MaxHeightLayout_maxHeight, Int.MAX_VALUE
            )
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // check throws IllegalStateException whenever more than one child is present.
        check(childCount <= 1) { "MaxHeightLayout can only have one child view" }

        // 如果没有子View，宽度取默认尺寸，高度为0
        if (childCount == 0) {
            setMeasuredDimension(
                    getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
                    0
            )
            return
        }

        // 获取子View并测量
        val child = getChildAt(0)
        // A gone child is treated like no child: the default width and a height of zero.
        if (child.visibility == View.GONE) {
            setMeasuredDimension(
                    getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
                    0
            )
            return
        }

        // 按父布局的测量规格测量子View，高度规格不超过maxHeight
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        // Examples: parent AT_MOST 800 with maxHeight 300 gives AT_MOST 300; UNSPECIFIED also
        // gives AT_MOST 300; EXACTLY 800 is passed through unchanged, so the child may be taller
        // than the cap.
        val childHeightMeasureSpec = if (maxHeight == Int.MAX_VALUE || heightMode == View.MeasureSpec.EXACTLY) {
            heightMeasureSpec
        } else {
            val available = if (heightMode == View.MeasureSpec.UNSPECIFIED) maxHeight
            else min(View.MeasureSpec.getSize(heightMeasureSpec), maxHeight)
            View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.AT_MOST)
        }
        // measureChildWithMargins still subtracts this layout's padding and the child's margins
        // from the specs; the zeros only say no other space is used, so under a 300 cap with 20 of
        // margins and 10 of padding the child gets at most 270.
        measureChildWithMargins(
                child,
                widthMeasureSpec,
                0, // 不考虑水平方向padding
                childHeightMeasureSpec,
                0  // 不考虑垂直方向padding
        )

        // 获取子View的测量尺寸和margin
        val childLayoutParams = child.layoutParams as MarginLayoutParams
        val childWidth = child.measuredWidth + childLayoutParams.leftMargin + childLayoutParams.rightMargin
        // The child is measured against a height spec limited to maxHeight unless the parent's
        // spec is exact, and this layout's height is capped as well. Example: child 500 + margins 20
        // + padding 10 with maxHeight 300 gives 300, which resolveSize can then still change.
        val childHeight = child.measuredHeight + childLayoutParams.topMargin + childLayoutParams.bottomMargin

        // 确定自身的测量尺寸
        val measuredWidth = childWidth + paddingLeft + paddingRight
        // 这里应用最大高度限制
        val measuredHeight = min(childHeight + paddingTop + paddingBottom, maxHeight)

        // 解析测量规格
        setMeasuredDimension(
                resolveSize(measuredWidth, widthMeasureSpec),
                resolveSize(measuredHeight, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // 如果没有子View，直接返回
        if (childCount == 0) return

        // 获取子View
        val child = getChildAt(0)
        if (child.visibility == GONE) return

        // 获取子View的layoutParams（包含margin）
        val childLayoutParams = child.layoutParams as MarginLayoutParams

        // 计算子View的位置（考虑padding和margin）
        val childLeft = paddingLeft + childLayoutParams.leftMargin
        val childTop = paddingTop + childLayoutParams.topMargin
        // The child keeps its measured size and is not shrunk to fit this layout's final bounds.
        val childRight = childLeft + child.measuredWidth
        val childBottom = childTop + child.measuredHeight

        // 布局子View
        child.layout(childLeft, childTop, childRight, childBottom)
    }

    // 确保LayoutParams类型正确
    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        return MarginLayoutParams(p)
    }

    override fun checkLayoutParams(p: LayoutParams): Boolean {
        return p is MarginLayoutParams
    }

    /**
     * ViewGroup's other addView overloads end up in this one, so any second child throws here.
     */
    override fun addView(child: View, index: Int, params: LayoutParams) {
        // 已经在onMeasure中限制了最多只能有一个View
        if (childCount >= 1) {
            throw IllegalStateException("MaxHeightLayout can only have one child view")
        }
        super.addView(child, index, params)
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }
}
