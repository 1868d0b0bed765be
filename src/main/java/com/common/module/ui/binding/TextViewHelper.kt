/*
 * Binding adapter setting text color from a color string; null leaves the color unchanged, and an
 * unparseable string makes Color.parseColor throw.
 */
package com.common.module.ui.binding

import android.graphics.Color
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("setTextColor")
fun TextView.setTextColor(string: String?) {
    if (string != null) {
        setTextColor(Color.parseColor(string))
    }
}
