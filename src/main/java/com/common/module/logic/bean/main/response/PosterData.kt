/*
 * Gson response model for poster data: the outer object wraps one nullable Poster, whose fields
 * hold image, link, user code and colour strings read from snake_case JSON keys through
 * SerializedName.
 */
package com.common.module.logic.bean.main.response

import com.google.gson.annotations.SerializedName

data class PosterData(
    val poster : Poster? = null,
) {
    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor for Gson, and any
     * key missing from the JSON leaves its field null.
     */
    data class Poster(
        /** 复制链接按钮图 */
        @SerializedName("copy_link_bti")
        val copyLinkBti: String? = null,
        val id: Int? = null,
        /** 页面背景图 */
        @SerializedName("page_bgi")
        val pageBgi: String? = null,
        /** 海报背景图 */
        @SerializedName("poster_bgi")
        val posterBgi: String? = null,
        /** 二维码背景图 */
        @SerializedName("qr_code_bgi")
        val qrCodeBgi: String? = null,
        /** 图片保存按钮图 */
        @SerializedName("save_poster_bti")
        val savePosterBti: String? = null,
        @SerializedName("share_url")
        val shareUrl: String? = null,
        /** 用户码 */
        @SerializedName("user_code")
        val userCode: String? = null,
        /** 用户码背景图 */
        @SerializedName("user_code_bgi")
        val userCodeBgi: String? = null,
        /** 用户码颜色 */
        @SerializedName("user_code_color")
        val userCodeColor: String? = null,
        @SerializedName("user_code_cpi")
        val userCodeCpi: String? = null,
        /** 微信朋友圈按钮图 */
        @SerializedName("wechat_circle_bti")
        val wechatCircleBti: String? = null,
        /** 微信分享按钮图 */
        @SerializedName("wechat_share_bti")
        val wechatShareBti: String? = null,
    )
}
