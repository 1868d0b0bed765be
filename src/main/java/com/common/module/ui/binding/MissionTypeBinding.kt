/*
 * Binding adapter that styles a Button from a TaskOption: its name becomes the label, and
 * isChecked picks one of two text-color and background-drawable pairs from the module's resources.
 */
package com.common.module.ui.binding

import android.annotation.SuppressLint
import android.widget.Button
import androidx.databinding.BindingAdapter
import com.common.module.R
import com.common.module.logic.bean.old.TaskOption

@SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
@BindingAdapter("showStatus")
fun Button.showStatus(taskOption: TaskOption) {
    text = taskOption.name
    if (taskOption.isChecked) {
        setTextColor(context.getColor(R.color.k))
        background =
            context.getDrawable(R.drawable.h)
    } else {
        setTextColor(context.getColor(R.color.i))
        background = context.getDrawable(R.drawable.i)
    }
}
