package com.common.module.logic.bean.old

/**
 *@Description: 请求金币提币接口列表
 */
data class CoinsRequestBean(
    val type: Int
)
