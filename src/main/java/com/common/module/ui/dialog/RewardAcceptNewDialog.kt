/*
 * Shows a reward dialog that holds back its actions until a ten-second countdown ends. initView
 * fills the coin texts, decides whether the double option is visible, and starts a timer that
 * writes the remaining seconds into the binding. checkTime reads those seconds back, so receive
 * and double only reach the ActionListener once the countdown shows zero. When the timer finishes,
 * the close icon appears; close is not gated by checkTime, and the timer is cancelled on dismiss.
 */
package com.common.module.ui.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.common.module.ui.binding.onClickChecked as invokeClick
import com.common.module.R
import com.common.module.databinding.DialogAnswerReceiveBinding
import com.common.module.logic.bean.old.RewardAd
import com.common.module.ui.dialog.receive.BaseDialog
import com.common.module.ui.vm.NewAdViewModel
import com.luck.picture.lib.utils.ToastUtils

open class RewardAcceptNewDialog(
    activity: FragmentActivity,
    val params: NewAdViewModel.AdInfo,
    val isDouble: Boolean,
    val oldCoins: String? = null,
    listener: BaseDialog.ActionListener
) : BaseDialog<DialogAnswerReceiveBinding>(activity, listener) {
    var countDownTimer: CountDownTimer? = null
    /**
     * Countdown length in seconds; it seeds both the displayed value and the timer duration (10 ×
     * 1000 ms).
     */
    private var times = 10
    override fun getAdContainer(): FrameLayout {
        return binding.container
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_answer_receive
    }

    // Rewards can only be taken once the countdown has run out
    private fun checkTime(): Boolean {
        // A null value counts as finished.
        val seconds = binding.countdownSeconds ?: 0
        if (seconds != 0) {
            ToastUtils.showToast(context, context.getString(R.string.countdown_not_finished))
            return false
        }
        return true
    }

    private fun initView(binding: DialogAnswerReceiveBinding) {
        binding.firstText = params.coins
        binding.countdownSeconds = times
        // The bonus is coins minus oldCoins. For example, "300" and "100" give 200; non-numeric
        // coins give 0.
        binding.secondText =
            oldCoins + "金币+翻倍奖励" + (params.coins?.toIntOrNull()?.let { it - (oldCoins?.toIntOrNull()
                ?: 0) } ?: 0) + "金币"
        binding.messageText.visibility = if (oldCoins.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Cancels any earlier timer so that a repeated initView never leaves two timers writing to
        // the same field.
        countDownTimer?.cancel()
        countDownTimer = createCountDownTimer().apply { start() }
        val ad = params.adType as? RewardAd
        // Visible only when isDouble is set and the ad carries no recordId; an adType that is not
        // a RewardAd counts as having none.
        binding.textLayout.visibility = if (ad?.recordId == null && isDouble) View.VISIBLE
        else View.GONE
        binding.iconLayout.invokeClick {
            if (!checkTime()) return@invokeClick
            listener?.onActionClick(this, ActionType.RECEIVE, params)
        }
        binding.textLayout.invokeClick {
            if (!checkTime()) return@invokeClick
            listener?.onActionClick(this, ActionType.DOUBLE, params)
        }
        binding.icon2.setOnClickListener {
            listener?.onActionClick(this, ActionType.CLOSE, params)
        }
    }

    fun createCountDownTimer(): CountDownTimer {
        return object : CountDownTimer(times * 1000L, 1000L) {
            override fun onFinish() {
                binding.countdownSeconds = 0
                binding.icon2.visibility = View.VISIBLE
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 9,980 ms left shows 9; onFinish then sets the
                // final 0.
                binding.countdownSeconds = (millisUntilFinished / 1000).toInt()
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        countDownTimer?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView(binding)
    }
}
