/*
 * Request body that sends the token under the refresh_token key.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequestBean(
    @SerializedName("refresh_token")
    val refreshToken: String
)
