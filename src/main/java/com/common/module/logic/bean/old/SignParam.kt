/*
 * Groups an ouid, timestamp, nonce and sign into one value.
 */
package com.common.module.logic.bean.old

data class SignParam(
    val ouid: Long,
    val timestamp: Long,
    val nonce: String,
    val sign: String
)
