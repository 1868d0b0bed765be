/*
 * Shows a full-screen waiting view inflated from its data-binding layout, and a tap on the loading
 * icon dismisses it.
 */
package com.common.module.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.common.module.databinding.DialogWaitingBinding
import com.common.module.ui.base.FullScreenDialogFragment

open class WaitingDialog : FullScreenDialogFragment() {


    private fun initView(binding: DialogWaitingBinding) {
        binding.loadingIcon.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogWaitingBinding.inflate(inflater, container, false).apply {
            isCancelable = false
            // Ties the binding to the view's lifecycle, so bound data stops updating once the view
            // is destroyed.
            lifecycleOwner = viewLifecycleOwner
            initView(this)
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
