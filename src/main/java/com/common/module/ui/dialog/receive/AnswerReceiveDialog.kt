/*
 * Shows a reward dialog for the given coins and reports taps to a callback, passing the dialog and
 * an action type. The initializer starts an 8-second countdown. Until it reaches zero, the receive
 * and double buttons are refused, while the close icon works at once. Cancelling the dialog stops
 * the timer.
 */
package com.common.module.ui.dialog.receive

import android.content.Context
import android.os.CountDownTimer
import com.bytedance.sdk.commonsdk.biz.proguard.callback.SuspendBlock
import com.common.module.R
import com.common.module.databinding.DialogAnswerReceiveBinding
import com.common.module.logic.bean.old.RewardAcceptParams
import com.luck.picture.lib.utils.ToastUtils

class AnswerReceiveDialog(
    context: Context,
    params: RewardAcceptParams,
    callback: SuspendBlock
) : BaseDialog<DialogAnswerReceiveBinding>(context) {

    var countDownTimer: CountDownTimer? = null
    /**
     * Seconds of the lock. The initializer reads it only once, so changing it after construction
     * has no effect.
     */
    var delayTime = 8

    init {
        binding.firstText = params.coins

        binding.iconLayout.setOnClickListener { _ ->
            if(checkTime()) {
                callback.invoke(this@AnswerReceiveDialog, ActionType.RECEIVE)
            }
        }
        binding.textLayout.setOnClickListener { _ ->
            if(checkTime()) {
                callback.invoke(this@AnswerReceiveDialog, ActionType.DOUBLE)
            }
        }
        binding.icon2.setOnClickListener() {
            callback.invoke(this@AnswerReceiveDialog, ActionType.CLOSE)
        }

        setOnCancelListener {
            countDownTimer?.cancel()
        }

        startCountDownTimer(delayTime)
    }

    private fun startCountDownTimer(countDownTime: Int) {
        val millisInFuture = countDownTime * 1000L
        if (millisInFuture <= 0) {
            return
        }
        countDownTimer = object : CountDownTimer(millisInFuture, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, rounded down: a tick with 7,400 ms left shows 7.
                binding.countdownSeconds = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                binding.countdownSeconds = 0
            }
        }
        countDownTimer?.start()
    }

    override fun getLayoutId() = R.layout.dialog_answer_receive


    fun checkTime(): Boolean {
        // A null count, as before the first tick, is treated as 0 and passes.
        if ((binding.countdownSeconds ?: 0) > 0) {
            ToastUtils.showToast(context, context.getString(R.string.countdown_not_finished))
            return false
        }
        return true
    }
}
