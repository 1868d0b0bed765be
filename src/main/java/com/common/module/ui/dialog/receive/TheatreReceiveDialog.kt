/*
 * Shows a coin reward dialog and passes taps on the content area or the icon to the suspend
 * callback as RECEIVE or CLOSE, with the dialog itself as the first argument. Both taps first go
 * through checkTime, which reads waitSeconds from the binding and refuses while it is above zero.
 * Cancelling the dialog stops any running countdown timer.
 */
package com.common.module.ui.dialog.receive

import android.content.Context
import android.os.CountDownTimer
import com.bytedance.sdk.commonsdk.biz.proguard.callback.SuspendBlock
import com.common.module.R
import com.common.module.databinding.DialogTheatreReceiveBinding
import com.luck.picture.lib.utils.ToastUtils

class TheatreReceiveDialog(
    context: Context,
    coins: String,
    callback: SuspendBlock
) : BaseDialog<DialogTheatreReceiveBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_theatre_receive
    }

    var countDownTimer: CountDownTimer? = null

    private fun startCountDownTimer(binding: DialogTheatreReceiveBinding, countDownTime: Int) {
        val countDownTimeMills = countDownTime * 1000L
        if (countDownTimeMills <= 0) return
        countDownTimer = object : CountDownTimer(countDownTimeMills, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.setWaitSeconds((millisUntilFinished / 1000).toInt())
            }

            override fun onFinish() {
                binding.setWaitSeconds(0)
            }
        }
        countDownTimer?.start()
    }

    // Shows a hint and blocks the action while the wait countdown is still running
    fun checkTime(): Boolean {
        // A null waitSeconds counts as zero, so the tap goes through.
        val waitTime = binding.waitSeconds ?: 0
        if (waitTime > 0) {
            ToastUtils.showToast(context, context.getString(R.string.receive_wait_tip))
            return false
        }
        return true
    }

    init {
        binding.setRewardValue(coins)
        // Starting at zero lets the first tap pass checkTime.
        binding.setWaitSeconds(0)
        binding.contentLayout.setOnClickListener {
            if (checkTime()) {
                callback(this, ActionType.RECEIVE)
            }
        }
        binding.iconImage.setOnClickListener {
            if (checkTime()) {
                callback(this, ActionType.CLOSE)
            }
        }
        // Stopping the timer on cancel keeps its ticks from writing to the binding after the
        // dialog is gone.
        setOnCancelListener {
            countDownTimer?.cancel()
        }
    }
}
