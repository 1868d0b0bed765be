/*
 * Holds a JSON payload that Gson maps into four nested types plus a top-level withdrawal amount,
 * translating snake_case keys to camelCase through @SerializedName. Every parameter has a null
 * default, so Kotlin generates a no-arg constructor and any key missing from the JSON stays null.
 */
package com.common.module.logic.bean.main.response

import com.google.gson.annotations.SerializedName

data class MineData(
    val profits: List<Profit>? = null,
    val source: Source? = null,
    val user: User? = null,
    val wallets: List<Wallet>? = null,
    @SerializedName("withdraw_amount")
    val withdrawAmount: String? = null
) {
    /**
     * Profit has the same fields and JSON keys as Wallet but is a separate type, so the two are
     * not interchangeable.
     */
    data class Profit(
        @SerializedName("coin_amount")
        val coinAmount: String? = null,
        @SerializedName("coin_name")
        val coinName: String? = null
    )

    data class Source(
        @SerializedName("bg_img_border_profit")
        val bgImgBorderProfit: String? = null,
        @SerializedName("bg_img_border_wallet")
        val bgImgBorderWallet: String? = null,
        @SerializedName("bg_img_primary")
        val bgImgPrimary: String? = null,
        @SerializedName("ico_wechat")
        val icoWechat: String? = null
    )

    /**
     * levelWeight is the model's only numeric field, and as Int? it stays null rather than 0 when
     * absent.
     */
    data class User(
        val avatar: String? = null,
        @SerializedName("level_logo")
        val levelLogo: String? = null,
        @SerializedName("level_logo_name")
        val levelLogoName: String? = null,
        @SerializedName("level_name")
        val levelName: String? = null,
        @SerializedName("level_weight")
        val levelWeight: Int? = null,
        val nickname: String? = null,
        @SerializedName("user_code")
        val userCode: String? = null
    )

    data class Wallet(
        @SerializedName("coin_amount")
        val coinAmount: String? = null,
        @SerializedName("coin_name")
        val coinName: String? = null
    )
}
