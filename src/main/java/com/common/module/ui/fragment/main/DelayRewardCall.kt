package com.common.module.ui.fragment.main

import androidx.fragment.app.FragmentActivity
import com.common.module.ui.dialog.RewardProgressDialog
import com.common.module.ui.vm.NewAdViewModel

/**
 * The static form the tab fragments call: RewardProgressDialog.delayReward(activity, action, callback)
 * runs the dialog's activity extension of the same name.
 */
internal fun RewardProgressDialog.Companion.delayReward(
    activity: FragmentActivity,
    action: suspend () -> NewAdViewModel.AdInfo?,
    callback: (RewardProgressDialog, NewAdViewModel.AdInfo) -> Unit
) = activity.delayReward(action, callback)
