/*
 * Parcelize singleton RewardType with code 2 and the string "pass_red_packet".
 */
package com.common.module.logic.bean.old

import kotlinx.parcelize.Parcelize

@Parcelize
object LevelReward : RewardType(2, "pass_red_packet")
