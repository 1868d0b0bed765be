/*
 * Gson model of the profile's user_info object, with snake_case keys mapped to camelCase
 * properties.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

/**
 * Only account is nullable; createdAt and recentlyAt stay raw strings and are not parsed as dates.
 */
data class ProfileUserInfo(
    @SerializedName("user_id") val userId: Int,
    val phone: String,
    val nickname: String,
    @SerializedName("user_code") val userCode: String,
    val avatar: String,
    val account: String?,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("recently_at") val recentlyAt: String,
    @SerializedName("adv5_video") val adv5Video: Int,
)
