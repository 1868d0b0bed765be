/*
 * Shows a progress dialog that cannot be cancelled while an ad loads, then hands the dialog and
 * the loaded ad to the caller once at least five seconds have passed since it appeared.
 * delayReward shows the dialog first and then loads the ad in the activity's lifecycleScope. A
 * null result dismisses the dialog instead. While the dialog is open, a repeating animator grows a
 * view's constraint percent width from 0.1 to 1 every ten seconds. dismiss stops that animator and
 * notifies closeCallback before the dialog closes.
 */
package com.common.module.ui.dialog

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.common.module.R
import com.common.module.databinding.DialogRewardProgressBinding
import com.common.module.ui.dialog.receive.BaseDialog
import com.common.module.ui.vm.NewAdViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max

class RewardProgressDialog(fragmentActivity: FragmentActivity) : BaseDialog<DialogRewardProgressBinding>(fragmentActivity) {

    private var valueAnimator: ValueAnimator?=null

    /**
     * Invoked from dismiss, so it fires on every dismissal, including the null-ad path in
     * delayReward.
     */
    var closeCallback: ((RewardProgressDialog) -> Unit)? = null

    companion object{
        fun FragmentActivity.delayReward(
            loadAdUnit: suspend () -> NewAdViewModel.AdInfo?,
            callback: (RewardProgressDialog, NewAdViewModel.AdInfo) -> Unit){
            val startTime = System.currentTimeMillis()
            val dialog = RewardProgressDialog(this@delayReward)
            dialog.show()
            lifecycleScope.launch {
                val adData = loadAdUnit()
                if (adData == null) {
                    dialog.dismiss()
                    return@launch
                }
                val endTime = System.currentTimeMillis()
                // If loading took 1800 ms, the wait is 5000 - 1800 = 3200 ms. If it took 6000 ms,
                // this branch is skipped and the callback runs at once.
                if (endTime - startTime < 5000) {
                    val delayTime = max(5000 - (endTime - startTime),0L)
                    //延时执行，弹窗至少展示5秒
                    delay(delayTime)
                }
                // The dialog is still showing when the callback receives it, so closing it is up
                // to the callback.
                callback.invoke(dialog,adData)
                if (adData == null) {
                    dialog.dismiss()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rightImage = binding.rightContainer
        setupProgress(rightImage)
        // Back presses and outside touches cannot close the dialog, so it only goes away through
        // dismiss.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun setupProgress(view: View) {
        valueAnimator = ValueAnimator.ofFloat(0.1f, 1f).apply {
            duration = 10000
            repeatCount = ValueAnimator.INFINITE
            start()
        }
        // Each animated fraction is written into matchConstraintPercentWidth, and the params are
        // reassigned so the view is laid out again. If the view's params are not ConstraintLayout
        // params, nothing changes.
        valueAnimator?.addUpdateListener { animator ->
            ((view.layoutParams)as? ConstraintLayout.LayoutParams)?.let {
                it.matchConstraintPercentWidth =  animator.animatedValue as Float
                view.layoutParams = it
            }
        }

        valueAnimator?.start()
    }

    override fun dismiss() {
        valueAnimator?.cancel()
        closeCallback?.invoke(this)
        super.dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_reward_progress
    }
}
