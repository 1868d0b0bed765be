package com.common.module.logic.bean.old

/**
 * 答题奖励
 */
object QuizReward : PageCode("quiz_reward")
