/*
 * Shows a full-screen, non-cancelable error message built from TheatreUnlockErrorParams passed as
 * a parcelable argument. Instances should come from new so the arguments bundle holds the params.
 * mArgs reads them lazily the first time initView runs during onCreateView. The click handler
 * calls onCloseListener and then dismisses.
 */
package com.common.module.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.common.module.R
import com.common.module.databinding.DialogTheatreUnlockErrorBinding
import com.common.module.logic.bean.old.TheatreUnlockErrorParams
import com.common.module.ui.base.FullScreenDialogFragment

class UnlockErrorDialogFragment : FullScreenDialogFragment() {
    companion object {
        private const val UNLOCK_ERROR_PARAMS = "unlock_error_params"

        /**
         * Stores the params under the private key that mArgs reads back.
         */
        fun new(params: TheatreUnlockErrorParams) = UnlockErrorDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(UNLOCK_ERROR_PARAMS, params)
            }
        }
    }

    /**
     * Throws when the fragment was built without new or the bundle lacks the params, so the
     * failure shows up at first view creation instead of as an empty message.
     */
    private val mArgs: TheatreUnlockErrorParams by lazy {
        requireArguments().getParcelable<TheatreUnlockErrorParams>(UNLOCK_ERROR_PARAMS)
            ?: throw NullPointerException("args is Null")
    }

    var onCloseListener: (() -> Unit)? = null

    private fun initView(binding: DialogTheatreUnlockErrorBinding) {
        binding.titleText.text = getString(R.string.unlock_error_tip, mArgs.content)
        // The handler is handed to the layout binding, so every view the layout wires it to closes
        // the dialog the same way.
        binding.setClickListener {
            onCloseListener?.invoke()
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogTheatreUnlockErrorBinding.inflate(inflater, container, false)
        isCancelable = false
        binding.lifecycleOwner = viewLifecycleOwner

        initView(binding)
        return binding.root
    }
}
