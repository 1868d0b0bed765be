/*
 * Full-screen dialog that cannot be cancelled. A tap anywhere on its layout container ends the
 * whole process with exitProcess(0), so the app stops rather than the dialog simply closing.
 */
package com.common.module.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.common.module.databinding.DialogNeedRestartBinding
import com.common.module.logic.bean.old.WithdrawUserInfo
import com.common.module.ui.base.FullScreenDialogFragment
import kotlin.system.exitProcess

class NeedRestartDialog : FullScreenDialogFragment() {

    private fun initView(binding: DialogNeedRestartBinding) {
        binding.container.setOnClickListener {
            exitProcess(0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DialogNeedRestartBinding.inflate(inflater, container, false)
        // Back presses and outside taps do nothing, which leaves the container tap as the only
        // exit this dialog offers.
        setCancelable(false)
        binding.lifecycleOwner = viewLifecycleOwner
        initView(binding)
        return binding.root
    }


    var userInfo: ((info: WithdrawUserInfo) -> Unit)? = null
}
