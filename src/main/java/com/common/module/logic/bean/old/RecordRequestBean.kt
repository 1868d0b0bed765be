/*
 * Paging request for records; coinKey is null unless a caller passes it.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class RecordRequestBean (
    val page: Int,
    val limit: Int,
    @SerializedName("coin_key") val coinKey: String? = null
)
