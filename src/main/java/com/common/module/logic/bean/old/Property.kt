package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

/**
 * 资产数据
 */
data class Property(
    @SerializedName("gold_total") val goldTotal: String = "0.00",
    @SerializedName("red_packet_total") val redPacketTotal: String = "0.00",
    @SerializedName("energy_total") val energyTotal: String = "0.00",
    @SerializedName("gold_name") val goldName: String = "金币",
    @SerializedName("red_packet_name") val redPacketName: String = "红包",
    @SerializedName("energy_name") val energyName: String = "能量",
)
