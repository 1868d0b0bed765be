/*
 * Gson request body for a transfer; only userCode gets a snake_case key.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class TransferRequestBean(
    @SerializedName("user_code") val userCode: String,
    val amount: Float,
    val action: Int
)
