/*
 * Gson request body that sends the authorization code as auth_code.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class BindWechatRequest(
    /**
     * 授权码
     */
    @SerializedName("auth_code") val authCode: String
)
