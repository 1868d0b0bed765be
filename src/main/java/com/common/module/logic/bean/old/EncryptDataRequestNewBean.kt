/*
 * Gson request body that pairs an encrypted payload with an assist_sn value, which may be null.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class EncryptDataRequestNewBean(
    @SerializedName("encrypt_data")
    val encryptData: String,
    @SerializedName("assist_sn")
    val assistSn: String?
)
