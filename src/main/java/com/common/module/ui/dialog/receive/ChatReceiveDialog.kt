/*
 * Shows a chat reward dialog with a pulsing image, an ad slot and a 6-second lock. The card sends
 * RECEIVE and the close icon sends CLOSE, and both pass the chat item to the listener. Both taps
 * are refused with a toast until the count reaches 0. The initializer starts the timer, and
 * cancelling the dialog stops it.
 */
package com.common.module.ui.dialog.receive

import android.content.Context
import android.os.CountDownTimer
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import com.bytedance.sdk.commonsdk.biz.proguard.location.setThrottledClickListener
import com.common.module.R
import com.common.module.databinding.DialogChatReceiveBinding
import com.common.module.logic.bean.main.response.ChatListData
import com.luck.picture.lib.utils.ToastUtils

class ChatReceiveDialog(
    context: Context,
    itemData: ChatListData.ChatItemData?,
    listener: ActionListener? = null
) : BaseDialog<DialogChatReceiveBinding>(context, listener) {
    var countDownTimer: CountDownTimer? = null

    override fun getLayoutId() = R.layout.dialog_chat_receive

    override fun getAdContainer(): FrameLayout {
        return binding.rootFrame
    }

    init {
        // Starting at 10 blocks taps before the first tick, which then replaces it with about 5.
        binding.count = 10
        val imageView = binding.imageView

        val scaleAnimation = ScaleAnimation(
            0.9f, 1.1f, 0.9f, 1.1f, // 从 0.9 到 1.1，即放大到 110%
            Animation.RELATIVE_TO_SELF, 0.5f, // 以自身中心为原点
            Animation.RELATIVE_TO_SELF, 0.5f  // 以自身中心为原点
        ).apply {
            duration = 500 // 500ms
            repeatCount = Animation.INFINITE // 无限循环
            repeatMode = Animation.REVERSE // 反向播放
        }

        imageView.startAnimation(scaleAnimation)

        binding.cardView.setThrottledClickListener {
            if(checkTime()) {
                listener?.onActionClick(this@ChatReceiveDialog, ActionType.RECEIVE, itemData)
            }
        }
        binding.iconView.setOnClickListener {
            if(checkTime()) {
                listener?.onActionClick(this@ChatReceiveDialog, ActionType.CLOSE, itemData)
            }
        }

        // Runs only on cancel(), such as a back press, and not on a plain dismiss().
        setOnCancelListener {
            countDownTimer?.cancel()
        }

        startCountDownTimer(binding, 6)
    }

    private fun startCountDownTimer(binding: DialogChatReceiveBinding, countDownTime: Int) {
        val millisInFuture = countDownTime * 1000L
        if (millisInFuture <= 0) {
            return
        }
        countDownTimer = object : CountDownTimer(millisInFuture, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds down, so a tick with 5,400 ms left shows 5.
                binding.count = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                binding.count = 0
            }
        }
        countDownTimer?.start()
    }

    fun checkTime(): Boolean {
        // The count starts at 10 and ticks set whole numbers, so the null fallback is not reached
        // here.
        if ((binding.count ?: 0) > 0) {
            ToastUtils.showToast(context, context.getString(R.string.countdown_not_finished))
            return false
        }
        return true
    }
}
