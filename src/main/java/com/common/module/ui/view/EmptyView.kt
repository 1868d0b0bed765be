/*
 * A layout that inflates a message text and an icon into itself, then shows or hides that content
 * based on the text it is given.
 */
package com.common.module.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat

import com.common.module.R
import com.common.module.databinding.ViewEmptyBinding

// 自定义空视图
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    private val binding: ViewEmptyBinding = ViewEmptyBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(text: String?, light: Boolean = false) {
        val color = if (light) context.getColor(R.color.empty_view_light) else null
        // A null or empty text hides the inflated root; any other text shows it.
        binding.root.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
        binding.messageText.text = text
        // Colors change only when light is true; a later call with light false does not restore
        // the earlier colors.
        color?.let {
            binding.messageText.setTextColor(color)
            binding.iconImage.imageTintList = ColorStateList.valueOf(color)
        }
    }
}
