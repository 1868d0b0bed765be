/*
 * Describes one bargain record that Gson builds from JSON, nesting a RecordAssist and a
 * RecordUser.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

/**
 * The amount stays a String while the time is an Int.
 */
data class RecordBean(
    @SerializedName("assist_sn") val assistSn: String,                  // 砍价sn
    @SerializedName("assist_coin_amount") val assistCoinAmount: String, // 砍价金额
    @SerializedName("assist_time") val assistTime: Int,                 // 砍价时间
    @SerializedName("assist") val assist: RecordAssist,
    @SerializedName("user") val user: RecordUser
)
