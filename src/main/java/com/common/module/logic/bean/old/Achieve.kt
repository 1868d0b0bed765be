package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

/**
 * 含义：闯关状态数据
 */
data class Achieve(
    /** 总答题数量 */
    @SerializedName("total_answer") val totalAnswer: Int,
    /** 正确数量 */
    @SerializedName("correct_answer") val correctAnswer: Int,
    /** 正确最高连数 */
    @SerializedName("correct_serial") val correctSerial: Int,
    /** 正确率，百分之多少 */
    @SerializedName("correct_rate") val correctRate: String,
    /** 最大支持的答题数 */
    @SerializedName("max_answer") val maxAnswer: Int,
    /** 当前是第几次广告 */
    @SerializedName("current_adv5_video") val currentAdv5Video: Int,
    /** 最大支持广告的次数 */
    @SerializedName("target_adv5_video") val targetAdv5Video: Int
)
