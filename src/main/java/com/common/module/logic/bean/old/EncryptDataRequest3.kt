/*
 * Gson request body carrying encrypt_data and encrypt_id; encrypt_version defaults to "3.0" when
 * not passed.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class EncryptDataRequest3(
    @SerializedName("encrypt_data")
    val encryptData: String,
    @SerializedName("encrypt_version")
    val encryptVersion: String= "3.0",
    @SerializedName("encrypt_id")
    val encryptId: String
)
