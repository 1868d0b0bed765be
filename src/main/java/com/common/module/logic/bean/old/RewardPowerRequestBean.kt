/*
 * Wraps a single non-null type string as a request payload.
 */
package com.common.module.logic.bean.old

data class RewardPowerRequestBean(
    val type: String
)
