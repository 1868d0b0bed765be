/*
 * Gson maps authCode to auth_code and inviteCode to invite_code, and inviteCode defaults to empty.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class WechatLoginRequest(
    @SerializedName("auth_code")
    val authCode: String,
    @SerializedName("invite_code")
    val inviteCode: String = ""
)
