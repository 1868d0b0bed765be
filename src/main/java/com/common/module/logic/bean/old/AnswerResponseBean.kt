/*
 * Holds the server's reply to a submitted answer, read from JSON whose snake_case keys map onto
 * fields through SerializedName, bundling correctness, achievement data, an ad key and red-packet
 * progress.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

/// <summary>
/// 内容：答题回复
/// </summary>
data class AnswerResponseBean(
    /**
     * 成就的信息
     */
    val achieve: Achieve,

    val result: Boolean,

    /**
     * 正确答案
     */
    @SerializedName("correct_answer")
    val correctAnswer: String,
    @SerializedName("adv_key")
    val advKey: String,

    @SerializedName("pass_red_packet")
    val passRedPacket: PassRedPacket
) {
    /**
     * Red-packet progress counts for passing levels; isCanReceive is an Int flag rather than a
     * Boolean.
     */
    data class PassRedPacket(
        /**
         * 闯关领红包开启状态*
         */
        @SerializedName("is_can_receive")
        val isCanReceive: Int,

        /**
         * 已领取的红包数量*
         */
        @SerializedName("has_receive_num")
        val hasReceiveNum: Int,

        /**
         * 可领取的红包数量*
         */
        @SerializedName("can_receive_num")
        val canReceiveNum: Int
    )
}
