package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

/**
 *@Description:客服参数
 */
data class CustomerService(
    @SerializedName("service_qq")
    val serviceQQ: String,
    @SerializedName("im_url")
    val imUrl: String?,
)
