package com.common.module.logic.bean.main.response

import com.google.gson.annotations.SerializedName

/**
 * 我的导师信息响应数据类
 * 包含导师信息、微信联系方式等数据
 */
data class MentorData(
    /**
     * "carry_you" 文本列表
     */
    @SerializedName("carry_you")
    val carryYou: List<String>? = null,

    /**
     * 导师信息
     */
    val mentor: Mentor? = null,

    /**
     * 来源信息
     */
    val source: Source? = null,

    /**
     * 导师微信号
     */
    @SerializedName("wechat_number")
    val wechatNumber: String? = null,

    /**
     * 导师微信二维码图片URL
     */
    @SerializedName("wechat_qr_code")
    val wechatQrCode: String? = null
) {
    /**
     * 导师信息
     */
    data class Mentor(
        /**
         * 导师头像URL
         */
        val avatar: String? = null,

        /**
         * 导师等级图标
         */
        @SerializedName("level_logo")
        val levelLogo: String? = null,

        /**
         * 导师等级名称
         */
        @SerializedName("level_name")
        val levelName: String? = null,

        /**
         * 导师昵称
         */
        val nickname: String? = null,
        /**
         * 导师用户码
         */
        @SerializedName("user_code")
        val userCode: String? = null
    )

    /**
     * 来源信息
     */
    data class Source(
        /**
         * 导师背景图
         */
        @SerializedName("mentor_bgi")
        val mentorBgi: String? = null,

        /**
         * 导师边框背景色
         */
        @SerializedName("mentor_border_bgc")
        val mentorBorderBgc: String? = null,

        /**
         * 导师底部边框图片
         */
        @SerializedName("mentor_bottom_border_img")
        val mentorBottomBorderImg: String? = null,

        /**
         * 导师底部打钩图片
         */
        @SerializedName("mentor_bottom_tick_img")
        val mentorBottomTickImg: String? = null,

        /**
         * 导师文字颜色1
         */
        @SerializedName("mentor_text_color1")
        val mentorTextColor1: String? = null,

        /**
         * 导师文字颜色2
         */
        @SerializedName("mentor_text_color2")
        val mentorTextColor2: String? = null,

        /**
         * 导师微信号颜色
         */
        @SerializedName("mentor_wechat_number_color")
        val mentorWechatNumberColor: String? = null
    )
}
