/*
 * Detail reply that pairs the integer assist totals with one activity; activity has no
 * SerializedName, so by default its JSON key is the property name.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class AssistRecordDetailResponseBean(
    @SerializedName("assist_total")
    val assistTotal: Int,
    @SerializedName("assist_count")
    val assistCount: Int,
    val activity: AssistRecordActivityBean
)
