/*
 * Passes 5 to AdLoadType and adds an optional record id defaulting to null.
 */
package com.common.module.logic.bean.old

data class RewardAd(val recordId: Int? = null):AdLoadType(5)
