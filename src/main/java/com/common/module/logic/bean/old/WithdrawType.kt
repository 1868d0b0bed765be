package com.common.module.logic.bean.old

/** 提现类型 */
sealed class WithdrawType(val type: String) {
    /**
     * The channels are these two objects and the Type* objects beside them, each with a fixed type
     * string.
     */
    object ALIPAY: WithdrawType("alipay")
    object WECHAT: WithdrawType("wxpay")
}
