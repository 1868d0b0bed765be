/*
 * Gson model pairing a CNY amount with a coin amount; isChecked is mutable and starts false.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class CoinItem(
    @SerializedName("cny_amount") val cnyAmount: String,
    @SerializedName("coin_amount") val coinAmount: String,
    var isChecked: Boolean = false,
)
