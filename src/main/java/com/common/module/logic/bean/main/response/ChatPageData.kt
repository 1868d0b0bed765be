/*
 * Gson response model for the chat page, read from snake_case JSON keys into nullable fields: a
 * gold amount, group name, notice text, two integer lists, two integer switches and a nested
 * Source of string resources.
 */
package com.common.module.logic.bean.main.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so any key missing from the JSON stays null. The notice and
 * source fields have no SerializedName and match keys of the same name. The switches are Int
 * rather than Boolean, so callers compare numbers.
 */
data class ChatPageData(
    @SerializedName("gold_amount")
    val goldAmount: String? = null,
    @SerializedName("group_name")
    val groupName: String? = null, //群名
    @SerializedName("msg_seconds")
    val msgSeconds: List<Int>? = null,
    val notice: String? = null, //聊天页面的对话文字
    @SerializedName("req_seconds")
    val reqSeconds: List<Int>? = null,
    @SerializedName("is_double_reward")
    val isDoubleReward: Int? = null, //是否双倍速金币奖励开关
    @SerializedName("is_show_live")
    val isShowLive: Int? = null, //是否显示直播按钮
    val source: Source? = null
) {
    /**
     * Groups string values for chat and notice backgrounds, icons and images, each nullable.
     */
    data class Source(
        @SerializedName("bg_img_chat")
        val bgImgChat: String? = null,
        @SerializedName("bg_img_notice")
        val bgImgNotice: String? = null,
        @SerializedName("ico_coin")
        val icoCoin: String? = null,
        @SerializedName("ico_notice")
        val icoNotice: String? = null,
        @SerializedName("img_benefit")
        val imgBenefit: String? = null,
        @SerializedName("img_course")
        val imgCourse: String? = null,
        @SerializedName("img_customer")
        val imgCustomer: String? = null,
        @SerializedName("img_customer_group")
        val imgCustomerGroup: String? = null,
        @SerializedName("img_rpk")
        val imgRpk: String? = null,
        @SerializedName("img_live")
        val imgLive: String? = null,
        @SerializedName("img_live_pop")
        val imgLivePop: String? = null
    )
}
