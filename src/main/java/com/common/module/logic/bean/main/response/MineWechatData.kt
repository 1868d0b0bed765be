/*
 * Holds a Gson-parsed server response with the user's WeChat number and QR code, plus a nested
 * user profile and a nested set of display strings. Every property is nullable and defaults to
 * null, so any key missing from the JSON leaves its field null.
 */
package com.common.module.logic.bean.main.response

import com.google.gson.annotations.SerializedName

data class MineWechatData(
    val source: Source? = null,
    val user: User? = null,
    @SerializedName("wechat_number")
    val wechatNumber: String? = null,
    @SerializedName("wechat_qr_code")
    val wechatQrCode: String? = null
) {
    /**
     * Seven strings whose JSON keys all share the edit_wechat prefix; the paired c1/c2 and
     * btc1/btc2 keys stay separate fields.
     */
    data class Source(
        @SerializedName("edit_wechat_bgi")
        val editWechatBgi: String? = null,
        @SerializedName("edit_wechat_border_bgc")
        val editWechatBorderBgc: String? = null,
        @SerializedName("edit_wechat_border_title_c1")
        val editWechatBorderTitleC1: String? = null,
        @SerializedName("edit_wechat_border_title_c2")
        val editWechatBorderTitleC2: String? = null,
        @SerializedName("edit_wechat_submit_btc1")
        val editWechatSubmitBtc1: String? = null,
        @SerializedName("edit_wechat_submit_btc2")
        val editWechatSubmitBtc2: String? = null,
        @SerializedName("edit_wechat_upload_ico")
        val editWechatUploadIco: String? = null
    )

    /**
     * Profile fields of the user; avatar and nickname match their JSON keys directly.
     */
    data class User(
        val avatar: String? = null,
        @SerializedName("level_logo")
        val levelLogo: String? = null,
        @SerializedName("level_logo_name")
        val levelLogoName: String? = null,
        @SerializedName("level_name")
        val levelName: String? = null,
        val nickname: String? = null,
        @SerializedName("user_code")
        val userCode: String? = null
    )
}
