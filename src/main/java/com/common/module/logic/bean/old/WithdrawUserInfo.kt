/*
 * Bundles a user name and an account as two read-only strings.
 */
package com.common.module.logic.bean.old

data class WithdrawUserInfo(
    val userName: String,
    // 提现的账号
    val account: String
)
