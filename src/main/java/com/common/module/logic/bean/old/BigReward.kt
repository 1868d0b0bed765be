/*
 * Parcelable single-instance reward type, built from 4 and the key big_red_packet.
 */
package com.common.module.logic.bean.old

import kotlinx.parcelize.Parcelize

@Parcelize
object BigReward : RewardType(4, "big_red_packet")
