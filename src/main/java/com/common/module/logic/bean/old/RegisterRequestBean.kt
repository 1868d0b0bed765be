/*
 * Registration request body: phone, password and the SMS key and code are required, while the
 * invite and auth codes may be null.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class RegisterRequestBean (
    val phone: String,
    val password: String,
    @SerializedName("sms_key")  val smsKey: String,
    @SerializedName("sms_code") val smsCode: String,
    @SerializedName("invite_code") val inviteCode: String?,
    @SerializedName("auth_code") val authCode: String?,
)
