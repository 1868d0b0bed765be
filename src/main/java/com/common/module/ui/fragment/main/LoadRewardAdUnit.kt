/*
 * Suspends while the fragment's ad view model fetches the reward ad unit, passing AnswerCorrect
 * and AnswerReward as its arguments.
 */
package com.common.module.ui.fragment.main

import com.common.module.logic.bean.old.AnswerCorrect
import com.common.module.logic.bean.old.AnswerReward

suspend fun AnswerFragment.loadRewardAdUnit() =
    adViewModel.getRewardAdUnitAsync(AnswerCorrect, AnswerReward)
