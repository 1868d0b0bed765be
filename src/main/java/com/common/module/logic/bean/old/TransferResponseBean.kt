/*
 * Gson reply for a transfer; each property has its own JSON key, so renaming properties keeps the
 * wire format.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class TransferResponseBean(
    @SerializedName("user_code") val userCode: String,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("coin_name") val coinName: String,
    @SerializedName("amount") val amount: Float
)
