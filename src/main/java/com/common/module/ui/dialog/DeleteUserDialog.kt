/*
 * Shows a full-screen confirmation for deleting the current user. Tapping the agreement icon flips
 * userAgree, and the confirm button calls the view model's deleteUser only while that flag is
 * true; otherwise it shows a toast. The result comes back through the deleteSuccess observer
 * registered in onCreateView. That observer dismisses the dialog in both cases, then either starts
 * login on success or shows a failure toast.
 */
package com.common.module.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.common.module.R
import com.common.module.databinding.DialogDeleteUserBinding
import com.common.module.ui.base.FullScreenDialogFragment
import com.common.module.ui.binding.onClickChecked
import com.common.module.ui.vm.DeleteUserViewModel

open class DeleteUserDialog: FullScreenDialogFragment() {

    private val viewModel: DeleteUserViewModel by viewModels()

    private fun initData() {
        // Tying the observer to viewLifecycleOwner stops delivery once the dialog's view is
        // destroyed.
        viewModel.deleteSuccess.observe(viewLifecycleOwner) {
            if (it) {
                dismiss()
                startLogin()
            } else {
                showToast("注销失败，请稍后再试")
                dismiss()
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initView(mBinding: DialogDeleteUserBinding) {
        mBinding.avatarImage.setOnClickListener {
            dismiss()
        }

        // Toggles the agreement state and updates the checkbox icon and confirm button colour
        mBinding.closeIcon.setOnClickListener {
            if (userAgree) {
                userAgree = false
                mBinding.closeIcon.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_agree_unchecked))
                mBinding.confirmButton.setBackgroundColor(Color.rgb(170, 170, 170))
            } else {
                userAgree = true
                mBinding.closeIcon.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_agree_checked))
                mBinding.confirmButton.setBackgroundColor(Color.rgb(37, 120, 255))
            }
        }

        mBinding.confirmButton.onClickChecked {
            if (!userAgree) {
                showToast("请同意上述协议")
                return@onClickChecked
            }
            viewModel.deleteUser()
        }
    }

    /**
     * Starts false, so a new dialog blocks deletion until the agreement icon has been tapped once.
     */
    private var userAgree: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root view itself.
        val binding = DialogDeleteUserBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        initView(binding)
        initData()
        return binding.root
    }

}
