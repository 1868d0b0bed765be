/*
 * Gson-mapped user initialisation response, combining achievement, property, task and red packet
 * sections with flags kept as integer codes.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class UserInitResponseBean(
    val achieve: Achieve,
    val property: Property,
    @SerializedName("record_id")
    val recordId: Int,
    @SerializedName("is_show_prop")
    val isShowProp: Int?,
    @SerializedName("big_red_packet")
    val bigRedPacket: BigRedPacket,
    val task: MissionInfo,
    @SerializedName("is_double_reward")
    val isDoubleReward: Int = 0
) {
    /**
     * Red packet section; is_can_receive stays an integer flag, so callers compare its value
     * rather than test a Boolean.
     */
    data class BigRedPacket(
        @SerializedName("is_can_receive")
        val isCanReceive: Int,
        @SerializedName("correct_answer")
        val correctAnswer: Int,
        @SerializedName("big_red_packet_correct_num")
        val bigRedPacketCorrectNum: Int
    )
}
