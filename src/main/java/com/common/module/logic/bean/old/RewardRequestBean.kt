/*
 * Gson turns this request body, a record id and an ad unit id, into snake_case JSON keys.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class RewardRequestBean(
    @SerializedName("record_id")
    val recordId: Int,
    @SerializedName("ad_unit_id")
    val adUnitId: String
)
