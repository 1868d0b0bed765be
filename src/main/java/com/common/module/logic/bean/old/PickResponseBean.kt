/*
 * Gson model pairing a pick count and a coin name with a Property; snake_case keys map to fields
 * through SerializedName.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class PickResponseBean(
    @SerializedName("pick_number") val pickNumber: Int,
    @SerializedName("pick_coin_name") val pickCoinName: String,
    val property: Property
)
