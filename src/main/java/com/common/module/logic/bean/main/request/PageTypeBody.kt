package com.common.module.logic.bean.main.request

import com.google.gson.annotations.SerializedName

/**
 * 分页及类型参数
 */
data class PageTypeBody(
    val page: Int?,
    val type: Int? = null,
    @SerializedName("cate_id")
    val cateId: Int? = null,
    @SerializedName("coin_key")
    val incomeCoinKey: String? = null,
    @SerializedName("sub_user_id")
    val subUserId: Int? = null,
    val pageSize: Int = 10
)
