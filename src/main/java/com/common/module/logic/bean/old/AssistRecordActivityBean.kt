/*
 * Gson maps one assist activity into this class. Prices and token counts arrive as strings, the
 * status arrives as an int, and the initiator's details arrive as a nested HelpAssistBean.
 * AssistRecordDetailResponseBean carries one of these in its activity field.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

/**
 * All fields use non-null Kotlin types, but Gson fills them by reflection, so a JSON key that is
 * missing can still leave null behind.
 */
data class AssistRecordActivityBean(
    /**
     * 助力活动的单号
     */
    @SerializedName("assist_sn")
    val assistSn: String,
    /**
     * 商品价格
     */
    @SerializedName("total_price")
    val totalPrice: String,
    /**
     * 涉及到的金币数量
     */
    @SerializedName("total_gold_price")
    val totalGoldPrice: String,
    /**
     * 涉及到的rpk数量
     */
    @SerializedName("total_rpk_price")
    val totalRpkPrice: String,
    /**
     * 助力获得的代币数量
     */
    @SerializedName("assist_coin_amount")
    val assistCoinAmount: String,
    /**
     * 助力获得的代币单位
     */
    @SerializedName("assist_coin_key")
    val assistCoinKey: String,
    /**
     * 助力活动的状态
     */
    @SerializedName("assist_status")
    val assistStatus: Int,
    /**
     * 进度百分比
     */
    @SerializedName("progress_percent")
    val progressPercent: String,
    /**
     * 助力可以得到的总代币数量
     */
    @SerializedName("total_coin_amount")
    val totalCoinAmount: String,
    /**
     * 剩余需要助力的代币数量
     */
    @SerializedName("remain_coin_amount")
    val remainCoinAmount: String,
    /**
     * 助力获得的代币名称
     */
    @SerializedName("assist_coin_name")
    val assistCoinName: String,

    /**
     * 发起助力一方的信息
     */
    @SerializedName("help_assist")
    val helpAssist: HelpAssistBean
)
