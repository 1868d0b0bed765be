/*
 * Gson-mapped login response that pairs the user's profile with the access token, the refresh
 * token and their expiry strings; needBindWechat reads only the profile's binding flag.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class UserInfoResponseBean(
    @SerializedName("user_info")
    val userInfo: UserInfo,
    @SerializedName("token_info")
    val tokenInfo: TokenInfo
) {
    data class UserInfo(
        @SerializedName("user_id")
        val userId: Int,
        val phone: String,
        val nickname: String,
        @SerializedName("user_code")
        val userCode: String,
        val avatar: String,
        @SerializedName("is_bind_wechat")
        val isBindWechat: Int?
    )

    data class TokenInfo(
        val token: String,
        val exp: String,
        @SerializedName("refresh_token")
        val refreshToken: String,
        @SerializedName("refresh_exp")
        val refreshExp: String
    )

    /**
     * True only when is_bind_wechat arrives as exactly 0; a missing field (null) or any other
     * value, such as 1, returns false.
     */
    fun needBindWechat(): Boolean {
        return userInfo.isBindWechat == 0
    }
}
