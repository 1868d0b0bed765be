/*
 * Data-binding adapter that renders a Button as a withdrawal option, showing the coin amount over
 * the yuan amount in brackets.
 */
package com.common.module.ui.binding

import android.annotation.SuppressLint
import android.widget.Button
import androidx.databinding.BindingAdapter
import com.common.module.R
import com.common.module.logic.bean.old.CoinItem
import com.common.module.logic.bean.old.reservedInteger

@SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
@BindingAdapter("showStatus")
fun Button.showStatus(coinItem: CoinItem) {
    text = "${coinItem.coinAmount.reservedInteger()}金币\n(${coinItem.cnyAmount.reservedInteger()}元)"
    // The checked state sets the text color and background drawable together.
    val background = if (coinItem.isChecked) {
        setTextColor(context.getColor(R.color.k))
        context.getDrawable(R.drawable.h)
    } else {
        setTextColor(context.getColor(R.color.i))
        context.getDrawable(R.drawable.i)
    }
    setBackground(background)
}
