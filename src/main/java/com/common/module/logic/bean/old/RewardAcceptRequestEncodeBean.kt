/*
 * Request payload pairing a nullable record id with a Unix time in whole seconds, both under
 * snake_case keys, and typed as an AESEncodeBean.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class RewardAcceptRequestEncodeBean(
    @SerializedName("record_id") val recordId: Int?,
    @SerializedName("unix_time") val unixTime: Int
) : AESEncodeBean
