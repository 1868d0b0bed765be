/*
 * Gson model for an assist: its assist_sn, its coin amount as a string and its percent as an Int.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class HelpAssistBean(
    @SerializedName("assist_sn")
    val assistSn: String,
    @SerializedName("assist_coin_amount")
    val assistCoinAmount: String,
    @SerializedName("assist_percent")
    val assistPercent: Int,
)
