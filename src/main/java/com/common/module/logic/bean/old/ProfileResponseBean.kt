/*
 * Gson model that combines a ProfileUserInfo, read from the user_info key, with Property and Share
 * objects.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class ProfileResponseBean(
    @SerializedName("user_info") val userInfo: ProfileUserInfo,
    val property: Property,
    val share: Share
)
