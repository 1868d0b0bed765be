/*
 * Request body for the detail of one assist record, keyed by assist_sn, where record_id may be
 * null.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class AssistRecordDetailRequestBean(
    @SerializedName("assist_sn")
    val assistSn: String,
    @SerializedName("record_id")
    val recordId: String?
)
