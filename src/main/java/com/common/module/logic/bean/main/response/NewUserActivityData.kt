/*
 * Gson-mapped new-user activity response: an end time, a maximum perk rate, perk groups split by
 * days, and page and button images. All fields are nullable with defaults, so absent JSON keys
 * leave null.
 */
package com.common.module.logic.bean.main.response

import com.google.gson.annotations.SerializedName

data class NewUserActivityData(
    @SerializedName("end_time")
    val endTime: Int? = null,
    @SerializedName("max_perk_rate")
    val maxPerkRate: String? = null,
    val perks: List<Perk?>? = null,
    val source: Source? = null
) {
    data class Perk(
        val days: String? = null,
        val list: List<PerkItem?>? = null,
        var expend: Boolean = true
    ) {
        data class PerkItem(
            val credited: String? = null,
            @SerializedName("perk_rate")
            val perkRate: String? = null,
            val withdraw: String? = null
        )
    }

    data class Source(
        @SerializedName("bg_img_page")
        val bgImgPage: String? = null,
        @SerializedName("btn_img_earn")
        val btnImgEarn: String? = null,
        @SerializedName("btn_img_withdraw")
        val btnImgWithdraw: String? = null
    )
}
