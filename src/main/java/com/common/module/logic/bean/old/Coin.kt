/*
 * Gson model of one coin with its balance, frozen amount, fee rate and CNY options; every number
 * arrives as a string, and cnyList may be null.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class Coin(
    @SerializedName("coin_key") val coinKey: String,
    @SerializedName("coin_name") val coinName: String,
    /**
     *@Description:手续费
     */
    @SerializedName("fee_rate") val feeRate: String,
    @SerializedName("cny_unit_amount") val cnyUnitAmount: String,
    val number: String,
    @SerializedName("frozen_number") val frozenNumber: String,
    @SerializedName("cny_list") val cnyList: ArrayList<CoinItem>?
)
