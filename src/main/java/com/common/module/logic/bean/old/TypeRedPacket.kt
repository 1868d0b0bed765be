/*
 * Single WithdrawType instance built with the Chinese label for red packets.
 */
package com.common.module.logic.bean.old

object TypeRedPacket : WithdrawType("红包")
