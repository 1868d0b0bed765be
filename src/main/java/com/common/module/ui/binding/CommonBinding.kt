/*
 * Data-binding adapters that map boolean XML attributes onto view state: two visibility toggles,
 * the selected flag, and fake-bold text drawn by the TextView's paint.
 */
package com.common.module.ui.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

object CommonBinding {

    @JvmStatic
    @BindingAdapter("isVisible")
    fun View.setVisible(visible: Boolean) {
        // false removes the view from layout (GONE), while setInVisible below keeps its space with
        // INVISIBLE.
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("isInVisible")
    fun View.setInVisible(inVisible: Boolean) {
        visibility = if (inVisible) View.INVISIBLE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("isSelected")
    fun View.setSelected(selected: Boolean) {
        isSelected = selected
    }

    @JvmStatic
    @BindingAdapter("isBold")
    fun TextView.setBold(bold: Boolean) {
        paint.isFakeBoldText = bold
    }
}
