/*
 * Gson maps this response into the claim state of four red-packet kinds, each under its own JSON
 * key. Each group is nullable, so callers must check for null before reading it. The nested types
 * hold only integer fields as received and compute nothing.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class RewardPowerResponseBean(
    /**
     * 大奖红包
     */
    @SerializedName("pass_red_packet")
    val passRedPacket: PassRedPacket?,
    /**
     * 闯关红包
     */
    @SerializedName("line_red_packet")
    val lineRedPacket: LineRedPacket?,
    /**
     * 红包雨
     */
    @SerializedName("big_red_packet")
    val bigRedPacket: BigRedPacket?,
    /**
     * 开宝箱红包
     */
    @SerializedName("circle_red_packet")
    val circleRedPacket: CircleRedPacket?
) {
    /**
     * The two counts are stored as given and never compared here, for example hasReceiveNum 2
     * against canReceiveNum 5.
     */
    data class PassRedPacket(
        /**
         * 是否可领取大奖红包
         */
        @SerializedName("is_can_receive")
        val isCanReceive: Int,
        /**
         * 已领取该红包的次数
         */
        @SerializedName("has_receive_num")
        val hasReceiveNum: Int,
        /**
         * 可领取该红包的总次数
         */
        @SerializedName("can_receive_num")
        val canReceiveNum: Int
    )

    data class LineRedPacket(
        /**
         * 是否可领取闯关红包(int 1可领取，0不可领取。为1时候开始倒计时, 为0时候隐藏倒计时区域)
         */
        @SerializedName("is_can_receive")
        val isCanReceive: Int,
        /**
         * 领取该红包的倒计时
         */
        @SerializedName("remain_sec")
        val remainSec: Int
    )

    /**
     * Progress comes as two raw counts, for example correctAnswer 3 of bigRedPacketCorrectNum 5,
     * and nothing is derived from them.
     */
    data class BigRedPacket(
        /**
         * 是否可领取红包雨 1可领取 0不可领取
         */
        @SerializedName("is_can_receive")
        val isCanReceive: Int,
        /**
         * 已答对题目
         */
        @SerializedName("correct_answer")
        val correctAnswer: Int,
        /**
         * 可参与红包雨题目
         */
        @SerializedName("big_red_packet_correct_num")
        val bigRedPacketCorrectNum: Int
    )

    /**
     * Its fields and JSON keys match PassRedPacket, so the same JSON object can map onto either
     * type.
     */
    data class CircleRedPacket(
        /**
         * 是否可领取开宝箱红包
         */
        @SerializedName("is_can_receive")
        val isCanReceive: Int,
        /**
         * 已领取该红包的次数
         */
        @SerializedName("has_receive_num")
        val hasReceiveNum: Int,
        /**
         * 可领取该红包的总次数
         */
        @SerializedName("can_receive_num")
        val canReceiveNum: Int
    )

}
