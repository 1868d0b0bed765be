/*
 * A non-cancelable dialog that takes an invite code, sends it with the auth code from its
 * arguments to the view model's wechatLogin, and dismisses itself when the UI state becomes
 * Success. getDialog stores the params in the arguments bundle and mArgs reads them back lazily.
 * onCreateView wires the confirm button, and onViewCreated subscribes to the request flag and the
 * UI state.
 */
package com.common.module.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.common.module.R
import com.common.module.databinding.DialogInviteCodeBinding
import com.common.module.logic.bean.old.InviteCodeParams
import com.common.module.ui.base.FullScreenDialogFragment
import com.common.module.ui.binding.onClickChecked
import com.common.module.ui.vm.InviteCodeViewModel
import kotlin.text.isBlank

class InviteCodeDialog : FullScreenDialogFragment() {

    private val mViewModel: InviteCodeViewModel by viewModels()

    /**
     * requireArguments throws if no arguments were set, and the !! throws if the key is absent, so
     * build the dialog through getDialog.
     */
    private val mArgs by lazy {
        requireArguments().getParcelable<InviteCodeParams>(INVITE_CODE_PARAMS)!!
    }

    private fun initView(binding: DialogInviteCodeBinding) {
        binding.inviteCodeConfirm.onClickChecked {
            val inviteCode = binding.inviteCodeInput.editableText.toString()

            // Input made only of whitespace, such as "  ", counts as blank: it shows a tip and
            // sends no request.
            if (inviteCode.isBlank()) {
                showToast(R.string.invite_code_empty_tip)
                return@onClickChecked
            }

            mViewModel.wechatLogin(mArgs.authCode, inviteCode)

        }
    }

    private fun subscribeData() {
        launchCoroutine {
            // Register the observer before collect, because collect suspends this coroutine and
            // code after it would not run while the flow is active.
            mViewModel.startRequest.observe(viewLifecycleOwner) {
                if(it) {
                    showWaitingDialog()
                } else {
                    hiddenWaitingDialog()
                }
            }
            mViewModel.uiState.collect {
                when (it) {
                    InviteCodeViewModel.UiState.Idle -> {

                    }
                    InviteCodeViewModel.UiState.Success -> {
                        dismiss()
                    }
                    else -> {

                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding: DialogInviteCodeBinding =
            DialogInviteCodeBinding.inflate(inflater, container, false)

        // Back press and outside taps cannot close it, so closing depends on the Success branch
        // below.
        isCancelable = false

        binding.lifecycleOwner = viewLifecycleOwner

        initView(binding)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeData()
    }

    companion object {

        private const val INVITE_CODE_PARAMS = "invite_code"

        /**
         * Factory that puts the params under INVITE_CODE_PARAMS, the key mArgs reads.
         */
        fun getDialog(inviteCodeParams: InviteCodeParams): InviteCodeDialog {
            return InviteCodeDialog().apply {
                val bundle = Bundle()
                bundle.putParcelable(INVITE_CODE_PARAMS, inviteCodeParams)
                arguments = bundle
            }
        }

    }

}
