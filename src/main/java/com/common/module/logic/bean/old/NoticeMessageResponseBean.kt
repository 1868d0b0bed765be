/*
 * Gson wrapper whose notice stays null when the response has none. The nested Notice is
 * Serializable while the wrapper is not, and the comments beside popType and openType list their
 * integer codes.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NoticeMessageResponseBean(
    val notice: Notice?
) {
    data class Notice(
        @SerializedName(value = "pop_type") // 0非弹窗 1普通弹窗 2图片弹窗
        val popType: Int,
        @SerializedName(value = "open_type") // 1app内部 2google market 3深层链接 4现金道具商店 5x币钻石道具商店
        val openType: Int,
        val precis: String,
        @SerializedName(value = "pop_cover")
        val popCover: String,
        @SerializedName(value = "web_link")
        val webLink: String,
        val title: String
    ): Serializable
}
