package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

/// <summary>
/// 内容：转账申请
/// </summary>
data class ApplyRequestBean(
    @SerializedName("coin_key")
    val coinKey: String,

    @SerializedName("coin_amount")
    val coinAmount: String,

    @SerializedName("real_name")
    val realName: String,

    @SerializedName("alipay_account")
    val alipayAccount: String
)
