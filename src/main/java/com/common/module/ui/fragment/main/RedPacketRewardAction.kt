/*
 * Receives a progress dialog and ad info, starts loading a reward ad through the fragment's reward
 * helper, and then closes the red packet dialog.
 */
package com.common.module.ui.fragment.main

import com.common.module.ui.dialog.RewardProgressDialog
import com.common.module.ui.dialog.receive.AnswerRedPacketDialog
import com.common.module.ui.vm.NewAdViewModel

private class RedPacketRewardAction(
    private val fragment: AnswerFragment,
    private val redPacketDialog: AnswerRedPacketDialog
) : (RewardProgressDialog, NewAdViewModel.AdInfo) -> Unit {
    override fun invoke(dialog: RewardProgressDialog, adInfo: NewAdViewModel.AdInfo) {
        // The load starts before the dismiss, so the progress dialog is passed to the helper while
        // the red packet dialog is still open.
        fragment.rewardAdHelper.loadRewardAd(adInfo, dialog)
        redPacketDialog.dismiss()
    }
}
