/*
 * Full-screen dialog fragment with a spinning prize wheel. The spin control starts a rotation
 * toward a random position, and when the wheel stops the rotate listener shows a toast built from
 * the description the wheel reports. The close control dismisses the fragment.
 */
package com.common.module.ui.dialog

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import com.cretin.www.wheelsruflibrary.listener.RotateListener as WheelRotateListener
import com.bytedance.sdk.commonsdk.biz.proguard.location.ClickThrottleListener
import com.common.module.databinding.DialogLuckyWheelBinding
import com.common.module.ui.base.FullScreenDialogFragment
import com.cretin.www.wheelsruflibrary.view.WheelSurfView

/**
 * 幸运转盘
 */
class LuckyWheelDialog : FullScreenDialogFragment() {


    private fun init(view: WheelSurfView) {
        view.setRotateListener(object : WheelRotateListener {
            override fun rotating(valueAnimator: ValueAnimator) {
            }

            override fun rotateBefore(goImg: ImageView) {
            }

            // des is the text the wheel passes for the stop position, and it is appended unchanged
            // after the congratulation prefix.
            override fun rotateEnd(position: Int, des: String) {
                val s =
                    "恭喜获得" + des
                Toast.makeText(view.context, s, Toast.LENGTH_SHORT).show()

            }

        })
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            DialogLuckyWheelBinding.inflate(inflater, container, false)
        binding.setCloseClickListener(object : ClickThrottleListener() {
            override fun onClicked(view: View) {
                // Clicking the close view closes the dialog.
                dismiss()
            }
        })
        binding.setSpinClickListener(object : ClickThrottleListener() {
            override fun onClicked(view: View) {
                // (0..6).random() picks uniformly from 0 through 6 inclusive, so there are seven
                // possible values; each click starts a new rotation.
                binding.luckyWheelSurf.startRotate((0..6).random())
            }
        })
        init(binding.luckyWheelSurf)
        return binding.root
    }
}
