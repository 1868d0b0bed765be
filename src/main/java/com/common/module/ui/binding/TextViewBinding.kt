/*
 * Text helpers for TextViews: an account inserted into a format resource, a balance from dividing
 * money by a rate, a withdrawal amount with currency sign and unit, and a multi-colored reward
 * hint. Colored text is built with SpanBuilder by appending segments, each followed by its color,
 * then build applies the result to the view. Only withdrawMoney is a binding adapter; the others
 * are called from code.
 */
package com.common.module.ui.binding

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.span.SpanBuilder
import com.bytedance.sdk.commonsdk.biz.proguard.span.SpanColors
import com.common.module.R
import com.common.module.logic.bean.old.reservedInteger
import java.math.BigDecimal
import java.math.RoundingMode

fun TextView.alipayAccount(account: String) {
    setText(context.getString(R.string.h0, account))
}


fun TextView.userMoney(money: String, rate: String) {
    // Both strings must parse as decimals and rate must be non-zero, or BigDecimal throws; the
    // quotient is cut to two places, e.g. money 10 and rate 3 gives "3.33", before reservedInteger
    // formats it.
    val round = BigDecimal(money).divide(
        BigDecimal(rate),
        2,
        RoundingMode.DOWN
    ).toString()
    val userMoney = round.reservedInteger()
    SpanBuilder.from(this)
        .append("余额：")
        .color(SpanColors.of(R.color.c))
        .append(userMoney)
        .color(SpanColors.of(R.color.j))
        .append("元")
        .color(SpanColors.of(R.color.c))
        .build()
}

@BindingAdapter("withdrawMoney")
@SuppressLint("SetTextI18n")
fun TextView.withdrawMoney(money: String) {
    val withdrawMoney = money.reservedInteger()
    setText("￥$withdrawMoney 元")
}

fun TextView.rewardTipsLeftText(str: String) {
    SpanBuilder.from(this)
        .append("再答对").color(SpanColors.of(R.color.a))
        .append(str).color(SpanColors.of(R.color.b))
        .append("道题即可获得").color(SpanColors.of(R.color.a))
        .append("大额红包").color(SpanColors.of(R.color.b))
        .append("哦").color(SpanColors.of(R.color.a))
        .build()
}
