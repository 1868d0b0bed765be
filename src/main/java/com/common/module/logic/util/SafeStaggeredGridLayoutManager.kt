/*
 * A StaggeredGridLayoutManager whose layout pass catches IndexOutOfBoundsException and logs it
 * under the tag SafeStaggeredGrid instead of letting it propagate.
 */
package com.common.module.logic.util

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 分页数据刷新时数据集与布局不一致会抛 IndexOutOfBoundsException，这里捕获后只记录日志
 */
class SafeStaggeredGridLayoutManager(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Once the exception is caught it is not rethrown, so that layout pass simply ends there.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("SafeStaggeredGrid", "onLayoutChildren: ", e)
        }
    }
}
