/*
 * Single WithdrawType instance built with the Chinese label for coins.
 */
package com.common.module.logic.bean.old

object TypeCoin : WithdrawType("金币")
