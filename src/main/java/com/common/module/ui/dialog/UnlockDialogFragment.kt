/*
 * Shows a non-cancelable bottom sheet with a formatted unlock tip and reports the user's choice
 * through onDialogClick before closing itself.
 */
package com.common.module.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.common.module.R
import com.common.module.databinding.DialogTheatreUnlockBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UnlockDialogFragment : BottomSheetDialogFragment() {

    /**
     * Receives true when the content area is tapped and false when the icon is tapped; when unset,
     * taps only dismiss.
     */
    var onDialogClick: ((Boolean) -> Unit)? = null

    private fun initViews(binding: DialogTheatreUnlockBinding) = binding.run {
        // The format string always gets the fixed number 3 as its argument.
        priceText.text = resources.getString(R.string.unlock_tip_format).format(3)
        contentLayout.setOnClickListener {
            onDialogClick?.invoke(true)
            dismiss()
        }
        unlockIcon.setOnClickListener {
            onDialogClick?.invoke(false)
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogTheatreUnlockBinding.inflate(inflater, container, false)
        // Back presses and outside taps cannot close the sheet, so the user leaves it only through
        // the two click handlers.
        isCancelable = false
        binding.lifecycleOwner = viewLifecycleOwner
        initViews(binding)
        return binding.root
    }
}
