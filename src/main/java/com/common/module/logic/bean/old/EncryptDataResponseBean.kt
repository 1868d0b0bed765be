/*
 * Gson response body that carries one encrypted payload under the encrypt_data key.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class EncryptDataResponseBean(
    @SerializedName("encrypt_data")
    val encryptData: String,
)
