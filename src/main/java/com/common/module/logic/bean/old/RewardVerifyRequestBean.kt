/*
 * Holds a reward verification request; Gson maps annotated properties to snake_case keys, while
 * sign and adn keep their property names.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

/**
 * Only assistSn and encEcpm are nullable.
 */
data class RewardVerifyRequestBean(
    @SerializedName("record_id")
    val recordId : Int,
    @SerializedName("trans_id")
    val transId : String,
    @SerializedName("ecpm_amount")
    val ecpmAmount: String,
    val sign : String,
    @SerializedName("unix_time")
    val unixTime: Int,
    val adn: String, //广告平台代号
    @SerializedName("reward_type")
    val rewardType: Int,
    @SerializedName("assist_sn")
    val assistSn: String?,
    @SerializedName("enc_ecpm")
    val encEcpm: String?
):AESEncodeBean
