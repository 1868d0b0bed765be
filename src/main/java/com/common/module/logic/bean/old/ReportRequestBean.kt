/*
 * Describes an error report whose four string fields Gson serializes under the snake_case keys
 * such as err_type and err_trace.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class ReportRequestBean(
    @SerializedName("err_type") val errType: String,
    @SerializedName("err_code") val errCode: String,
    @SerializedName("err_msg") val errMsg: String,
    @SerializedName("err_trace") val errTrace: String
)
