/*
 * Login request body carrying phone, password and the capt_key/capt_code pair; invite_code may be
 * null.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class UserLoginRequestBean(
    val phone: String,
    val password: String,
    @SerializedName("capt_key")
    val captKey: String,
    @SerializedName("capt_code")
    val captCode: String,
    @SerializedName("invite_code")
    val inviteCode: String?
)
