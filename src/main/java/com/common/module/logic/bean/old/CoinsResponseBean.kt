package com.common.module.logic.bean.old

/**
 *@Description:提币币种列表
 */
data class CoinsResponseBean(val list: ArrayList<Coin>)
