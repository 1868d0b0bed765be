package com.common.module.ui.view.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical gap of [spaceDp] dp between the rows of a vertical list (none above the first row).
 */
class VerticalItemDecoration(private val spaceDp: Float = 10f) : RecyclerView.ItemDecoration() {

    constructor(spaceDp: Int) : this(spaceDp.toFloat())

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = (spaceDp * view.resources.displayMetrics.density + 0.5f).toInt()
        }
    }
}
