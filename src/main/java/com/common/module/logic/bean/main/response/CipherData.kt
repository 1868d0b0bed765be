/*
 * Gson response model holding a nullable encrypted payload string and its version label.
 */
package com.common.module.logic.bean.main.response

import com.google.gson.annotations.SerializedName

data class CipherData(
    @SerializedName("encrypt_data")
    val encryptData: String? = null,
    @SerializedName("encrypt_version")
    val encryptVersion: String? = null
)
