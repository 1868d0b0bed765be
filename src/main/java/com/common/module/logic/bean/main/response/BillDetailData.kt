/*
 * Gson response model for a bill-detail screen. It holds a nullable list of Bill rows and one
 * Labels object whose fields line up with the Bill columns. Snake_case JSON keys are mapped
 * through SerializedName.
 */
package com.common.module.logic.bean.main.response

import com.google.gson.annotations.SerializedName

data class BillDetailData(
    val bills: List<Bill>? = null,
    val labels: Labels? = null,
) {
    data class Bill(
        val datetime: String? = null,
        val gold: String? = null,
        @SerializedName("team_gold")
        val teamGold: String? = null,
        @SerializedName("total_profit_cny")
        val totalProfitCny: String? = null,
        @SerializedName("ts_cash")
        val tsCash: String? = null,
    )

    /**
     * Amounts and dates arrive as nullable Strings, so callers must parse them themselves and
     * handle null.
     */
    data class Labels(
        val date: String? = null,
        val gold: String? = null,
        @SerializedName("team_gold")
        val teamGold: String? = null,
        @SerializedName("ts_cash")
        val tsCash: String? = null,
    )
}
