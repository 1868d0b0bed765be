/*
 * Lays out every adapter item in a single non-scrolling row at the top. Each pass,
 * onLayoutChildren measures all items, then divides the leftover width evenly into the gaps
 * between them. It reports that gap through the finish callback. All items are fetched and
 * attached on every layout pass.
 */
package com.common.module.ui.view.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 启用时, RecyclerView的Margin属性无效
 * 一种平均分布Item的解决方案
 */
class SpaceBetweenLayoutManager(private val finish: (spacing: Int) -> Unit = {}) : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    // Example: width 1000 and three 200px items give a total of 600 and a spacing of (1000-600)/2
    // = 200, so the lefts are 0, 400 and 800.
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)

        // Every attached view is scrapped first, so the loop below rebuilds the whole row from
        // scratch.
        detachAndScrapAttachedViews(recycler)

        if (itemCount == 0) {
            return
        }

        // 当前行摆放的子View
        val currentLineViewList = mutableListOf<ViewInfo>()

        // 总宽度
        var totalViewWidth = 0

        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            if (view.layoutParams == null) {
                view.layoutParams = generateDefaultLayoutParams()
            }
            addView(view)
            // 这里一定要测量, 否则无法正确展示文本View
            measureChildWithMargins(view, 0, 0)

            val childWidth = getDecoratedMeasuredWidth(view)
            val childHeight = getDecoratedMeasuredHeight(view)

            currentLineViewList.add(
                ViewInfo(view, childWidth, childHeight)
            )

            totalViewWidth += childWidth
        }

        var spacing = 0
        if (itemCount > 1) {
            // Integer division drops the remainder, so up to itemCount-2 pixels may stay unused at
            // the right end.
            spacing = (width - totalViewWidth) / (itemCount - 1)
        }

        var x = 0
        for ((index, viewInfo) in currentLineViewList.withIndex()) {
            // A zero or negative spacing is not applied, so items that overflow are packed edge to
            // edge rather than overlapped; the callback still receives the raw value.
            if (index > 0 && spacing > 0) {
                x += spacing
            }
            val left = x
            val right = left + viewInfo.viewWidth
            val top = 0
            val bottom = top + viewInfo.viewHeight
            layoutDecorated(viewInfo.view, left, top, right, bottom)
            x += viewInfo.viewWidth
        }

        // Runs after all items are placed and may receive 0 when only one item exists or a
        // negative value when items overflow.
        finish(spacing)
    }

    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    // Lets RecyclerView size itself with wrap_content by running this layout pass and reading the
    // children's bounds.
    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }


    // Holds the decorated sizes measured in the first loop, so the placement loop need not measure
    // again.
    data class ViewInfo(val view: View, val viewWidth: Int, val viewHeight: Int)
}
