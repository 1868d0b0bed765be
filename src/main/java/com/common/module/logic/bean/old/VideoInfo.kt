/*
 * Pairs a current count with a target count for the same video tally.
 */
package com.common.module.logic.bean.old

data class VideoInfo(
    val currentAdv5Video: Int,
    val targetAdv5Video: Int,
)
