/*
 * Shows a red-packet reward dialog with an ad slot and reports taps to the ActionListener held by
 * the base class. The 8-second countdown starts in onCreate, so it begins only when the dialog is
 * first shown. Receiving needs a finished countdown and ad setup marked done on the application.
 * The hint text sends CLOSE, and it is revealed when the countdown ends. dismiss() cancels the
 * timer before closing.
 */
package com.common.module.ui.dialog.receive

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.location.CrashReporter
import com.common.module.R
import com.common.module.databinding.DialogAnswerNeedReceiveBinding
import com.gartalia.memjibb.MApplication
import com.luck.picture.lib.utils.ToastUtils

// 问答领取红包
class AnswerRedPacketDialog(
    activity: FragmentActivity,
    listener: ActionListener?
) : BaseDialog<DialogAnswerNeedReceiveBinding>(activity, listener) {

    private var countDownTimer: CountDownTimer? = null
    /**
     * The activity's application must be an MApplication, or this cast throws during construction.
     */
    private val mApplication = activity.application as MApplication
    private var canReceive = false

    private fun startCountDownTimer(binding: DialogAnswerNeedReceiveBinding, countDownTime: Int) {
        val millisInFuture = countDownTime * 1000L
        if (millisInFuture <= 0) {
            canReceive = true
            return
        }
        countDownTimer = object : CountDownTimer(millisInFuture, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.countdownSeconds = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                canReceive = true
                binding.countdownSeconds = 0
                // Reveals the close option only once the wait is over.
                binding.hintText.visibility = View.VISIBLE
            }
        }
        countDownTimer?.start()
    }

    fun checkTime(): Boolean {
        if ((binding.countdownSeconds ?: 0) > 0) {
            ToastUtils.showToast(context, context.getString(R.string.countdown_not_finished))
            return false
        }
        return true
    }

    override fun getAdContainer(): FrameLayout {
        return binding.container
    }

    override fun getLayoutId() = R.layout.dialog_answer_need_receive

    /**
     * Cancelling before super.dismiss() keeps later ticks from writing to the binding after the
     * dialog is gone.
     */
    override fun dismiss() {
        countDownTimer?.cancel()
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        startCountDownTimer(binding, 8)
        binding.iconLayout.setOnClickListener { _ ->
            if (mApplication.adInitSuccess) {
                if(checkTime()) {
                    listener?.onActionClick(this@AnswerRedPacketDialog, ActionType.RECEIVE, null)
                }
            } else {
                // When ad setup is not done, the tap is reported and a toast is shown, and the
                // listener is not called.
                CrashReporter.instance.reportException(
                    RuntimeException(
                        context.getString(R.string.receive_error)
                    )
                )
                ToastUtils.showToast(context, context.getString(R.string.receive_error_tip))
            }
        }
        binding.hintText.setOnClickListener { _ ->
            listener?.onActionClick(this@AnswerRedPacketDialog, ActionType.CLOSE, null)
        }
    }

}
