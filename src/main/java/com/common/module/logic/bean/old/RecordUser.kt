/*
 * User summary attached to each RecordBean, with userCode held apart from the numeric id.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class RecordUser(
    @SerializedName("id") val id: Int,                  // 用户id
    @SerializedName("nickname") val nickname: String,   // 用户昵称
    @SerializedName("user_code") val userCode: String,  // 用户code
    @SerializedName("avatar") val avatar: String        // 用户头像
)
