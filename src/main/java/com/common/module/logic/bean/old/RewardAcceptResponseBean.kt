/*
 * Groups a Property and an Achieve into one response object without serialized-name overrides.
 */
package com.common.module.logic.bean.old

data class RewardAcceptResponseBean(
    val property: Property,
    val achieve: Achieve
)
