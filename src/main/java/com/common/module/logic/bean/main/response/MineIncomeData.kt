/*
 * Gson-mapped response model for the user's income screen, holding per-coin profit entries, a
 * total profit in CNY and a set of image strings. Every field is nullable and defaults to null, so
 * a JSON key that is absent stays null.
 */
package com.common.module.logic.bean.main.response

import com.google.gson.annotations.SerializedName

data class MineIncomeData(
    val profits: List<Profit?>? = null,
    val source: Source? = null,
    @SerializedName("total_profit_cny")
    val totalProfitCny: String? = null
) {
    data class Profit(
        @SerializedName("coin_amount")
        val coinAmount: String? = null,
        @SerializedName("coin_key")
        val coinKey: String? = null,
        @SerializedName("coin_name")
        val coinName: String? = null
    )

    data class Source(
        @SerializedName("bg_img_secondary")
        val bgImgSecondary: String? = null,
        @SerializedName("ico_bill")
        val icoBill: String? = null,
        @SerializedName("img_data_bill")
        val imgDataBill: String? = null,
        @SerializedName("img_data_rise")
        val imgDataRise: String? = null
    )
}
