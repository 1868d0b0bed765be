/*
 * Gson request body that wraps an encrypted payload and sends encrypt_version "1.0" unless a
 * caller passes another version.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class EncryptDataRequestBean(
    @SerializedName("encrypt_data")
    val encryptData: String,
    @SerializedName("encrypt_version")
    val encryptVersion: String = "1.0"
)
