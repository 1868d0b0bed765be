/*
 * List reply for assist records: the same two integer totals as the detail reply, plus the page of
 * RecordBean entries under record.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class AssistRecordingResponseBean(
    @SerializedName("assist_total")
    val assistTotal: Int,
    @SerializedName("assist_count")
    val assistCount: Int,
    @SerializedName("record")
    val record: List<RecordBean>
)
