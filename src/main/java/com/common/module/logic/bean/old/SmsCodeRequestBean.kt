/*
 * Carries the phone with captKey and captCode, serialized as capt_key and capt_code.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class SmsCodeRequestBean(
    val phone : String,
    @SerializedName("capt_key")
    val captKey: String,
    @SerializedName("capt_code")
    val captCode: String
)
