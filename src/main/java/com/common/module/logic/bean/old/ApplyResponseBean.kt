package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

/// <summary>
/// 内容：转帐申请 提现申请回复
/// </summary>
data class ApplyResponseBean(
    /**
     * 转账凭据id
     */
    @SerializedName("apply_id")
    val applyId: Int
)
