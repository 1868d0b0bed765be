/*
 * Holds one record parsed by Gson, mapping snake_case JSON keys to camelCase properties; amounts
 * and timestamps stay as strings exactly as sent.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

/**
 * No property has a default value, so Gson leaves any field missing from the JSON as null despite
 * its non-null type.
 */
data class Record(
    val id: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("coin_key") val coinKey: String,
    @SerializedName("coin_amount") val coinAmount: String,
    @SerializedName("cny_amount") val cnyAmount: String,
    @SerializedName("fee_amount") val feeAmount: String,
    @SerializedName("real_name") val realName: String,
    @SerializedName("alipay_account") val alipayAccount: String,
    val status: Int,
    @SerializedName("refuse_reason") val refuseReason: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("coin_name") val coinName: String,
    @SerializedName("status_text") val statusText: String,
    @SerializedName("success_at") val successAt: String
)
