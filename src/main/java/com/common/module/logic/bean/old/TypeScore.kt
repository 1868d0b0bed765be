/*
 * Single WithdrawType instance built with the Chinese label for points.
 */
package com.common.module.logic.bean.old

object TypeScore : WithdrawType("积分")
