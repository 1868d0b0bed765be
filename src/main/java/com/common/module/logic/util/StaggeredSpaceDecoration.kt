/*
 * Adds spacing around the items of a StaggeredGridLayoutManager list, and adds none under any
 * other layout manager. getItemOffsets refreshes the shared span and item counts, then picks a
 * path by orientation. Across the spans, every span gets the same total inset, sizeAvg, so spans
 * stay equal in size. Neighbouring spans split the gap between them, and the outer spans take the
 * edge margins. Along the scroll axis, items get half the spacing on each side, or the edge margin
 * where isFirstRow or isLastRow holds.
 */
package com.common.module.logic.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredSpaceDecoration(
    private var mHorizontal: Int,
    private var mVertical: Int,
    private var mLeft: Int,
    private var mRight: Int,
    private var mTop: Int,
    private var mBottom: Int
) : RecyclerView.ItemDecoration() {

    /**
     * These are shared with the offset helpers and only reflect the list as of the latest
     * getItemOffsets call.
     */
    private var spanCount: Int = 0
    private var itemCount: Int = 0

    // The offsets of neighbouring spans are derived from each other; the outermost spans take the edge margins.
    fun topOffset(spanIndex: Int, sizeAvg: Int): Int {
        // In horizontal mode, spans in the upper half derive their top inset from the span above,
        // so the gap between the two sums to mVertical. The other spans take what remains of
        // sizeAvg.
        return if (spanIndex == 0) {
            mTop
        } else if (spanIndex < spanCount / 2) {
            mVertical - bottomOffset(spanIndex - 1, sizeAvg)
        } else {
            sizeAvg - bottomOffset(spanIndex, sizeAvg)
        }
    }

    /**
     * This mirrors topOffset, working up from the last span. The two recurse toward the middle, so
     * every chain ends at span 0 or at spanCount - 1.
     */
    fun bottomOffset(spanIndex: Int, sizeAvg: Int): Int {
        return if (spanIndex == spanCount - 1) {
            mBottom
        } else if (spanIndex >= spanCount / 2) {
            mVertical - topOffset(spanIndex + 1, sizeAvg)
        } else {
            sizeAvg - topOffset(spanIndex, sizeAvg)
        }
    }

    /**
     * With spanCount 2, mHorizontal 10, and mLeft and mRight 20, sizeAvg is 25. Span 0 gets left
     * 20 and right 5, and span 1 gets left 5 and right 20, leaving a 10 gap between them.
     */
    fun leftOffset(spanIndex: Int, sizeAvg: Int): Int {
        return if (spanIndex == 0) {
            mLeft
        } else if (spanIndex < spanCount / 2) {
            mHorizontal - rightOffset(spanIndex - 1, sizeAvg)
        } else {
            sizeAvg - rightOffset(spanIndex, sizeAvg)
        }
    }

    fun rightOffset(spanIndex: Int, sizeAvg: Int): Int {
        return if (spanIndex == spanCount - 1) {
            mRight
        } else if (spanIndex >= spanCount / 2) {
            mHorizontal - leftOffset(spanIndex + 1, sizeAvg)
        } else {
            sizeAvg - leftOffset(spanIndex, sizeAvg)
        }
    }

    fun applyHorizontalOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView
    ) {
        val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val spanIndex = lp.spanIndex
        val position = parent.getChildAdapterPosition(view)
        // This is each row's top plus bottom inset; integer division drops any remainder.
        val sizeAvg = (mVertical * (spanCount - 1) + mTop + mBottom) / spanCount

        outRect.top = topOffset(spanIndex, sizeAvg)
        outRect.bottom = bottomOffset(spanIndex, sizeAvg)
        // Half on each side keeps neighbours mHorizontal apart, or one less when mHorizontal is
        // odd.
        outRect.left = mHorizontal / 2
        outRect.right = mHorizontal / 2

        if (isFirstRow(position, spanIndex)) {
            outRect.left = mLeft
        }
        if (isLastRow(spanIndex)) {
            outRect.right = mRight
        }
    }

    fun applyVerticalOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView
    ) {
        val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val spanIndex = lp.spanIndex
        val position = parent.getChildAdapterPosition(view)
        val sizeAvg = (mHorizontal * (spanCount - 1) + mLeft + mRight) / spanCount

        outRect.left = leftOffset(spanIndex, sizeAvg)
        outRect.right = rightOffset(spanIndex, sizeAvg)
        outRect.top = mVertical / 2
        outRect.bottom = mVertical / 2

        if (isFirstRow(position, spanIndex)) {
            outRect.top = mTop
        }
        if (isLastRow(spanIndex)) {
            outRect.bottom = mBottom
        }

    }

    fun isFirstRow(adapterPos: Int, spanIndex: Int): Boolean {
        return adapterPos < spanCount
    }

    fun isLastRow(spanIndex: Int): Boolean {
        return itemCount - spanCount <= spanIndex
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager
        if (layoutManager !is StaggeredGridLayoutManager) {
            return
        }
        // Both apply methods read these fields, so they are set before either runs; with no
        // adapter, itemCount is 0.
        spanCount = layoutManager.spanCount
        itemCount = parent.adapter?.itemCount ?: 0

        val orientation = layoutManager.orientation
        if (orientation == RecyclerView.VERTICAL) {
            applyVerticalOffsets(outRect, view, parent)
        } else {
            applyHorizontalOffsets(outRect, view, parent)
        }
    }
}
