package com.common.module.logic.bean.old

/** 提现类型 */
sealed class WithdrawType private constructor(val type: String) {
    /**
     * The private constructor limits the channels to these two objects, each with a fixed type
     * string.
     */
    object ALIPAY: WithdrawType("alipay")
    object WECHAT: WithdrawType("wxpay")
}
