/*
 * Holds a risk report request; dunToken, dunDeviceId and unixTime serialize through Gson under
 * their annotated snake_case keys.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class RiskReportRequestEncodeBean(
    @SerializedName("dun_token")  //token
    val dunToken : String,
    @SerializedName("dun_device_id")//设备唯一标识
    val dunDeviceId: String,
    @SerializedName("unix_time")
    val unixTime: Int
):AESEncodeBean
