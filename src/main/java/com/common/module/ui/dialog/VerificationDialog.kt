/*
 * Shows a full-screen, non-cancelable image-captcha check backed by VerificationViewModel.
 * onCreateView wires the clicks first, then initData requests a captcha and observes two results.
 * imgCodeStatus shows the decoded captcha image or an error image. verificationResponseBean shows
 * a toast and closes the dialog on success. Tapping the image asks for a fresh captcha, and the
 * button container submits the typed code unless it is blank.
 */
package com.common.module.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.bytedance.sdk.commonsdk.biz.proguard.location.Base64ImageDecoder
import com.common.module.R
import com.common.module.databinding.DialogVerificationBinding
import com.common.module.ui.base.FullScreenDialogFragment
import com.common.module.ui.binding.onClickChecked
import com.common.module.ui.vm.VerificationViewModel

open class VerificationDialog : FullScreenDialogFragment() {

    /**
     * The view model is scoped to this fragment, so the captcha state lasts as long as the dialog.
     */
    private val viewModel: VerificationViewModel by viewModels()

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initData(binding: DialogVerificationBinding) {
        // The request is made before the observers attach; an observed LiveData still delivers its
        // latest value once observing starts.
        viewModel.getImgCode()

        viewModel.verificationResponseBean.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                showToast(getString(R.string.verification_success))

                // A failed check leaves the dialog open so the user can try another code.
                dismissAllowingStateLoss()
            }
        }

        viewModel.imgCodeStatus.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                // Decode the captcha image delivered with the response
                val bitmap = Base64ImageDecoder.decodeBase64Image(viewModel.imgCodeResponseBean.value?.captSrc)
                // A null bitmap leaves the image view unchanged.
                if (bitmap != null) {
                    binding.closeIcon.setImageBitmap(bitmap)
                }

            } else {
                // This is the non-compat getDrawable call that the lint suppression on initData
                // covers.
                binding.closeIcon.setImageDrawable(requireActivity().getDrawable(R.mipmap.verification_img_error))
            }


        }

    }

    private fun initView(binding: DialogVerificationBinding) {
        binding.closeIcon.onClickChecked {
            viewModel.getImgCode()
        }
        binding.buttonContainer.onClickChecked {
            // Input made only of whitespace counts as blank, so it gets the empty-code toast
            // instead of a request.
            binding.codeInput.editableText.toString().let {
                if (it.isBlank()) {
                    Toast.makeText(this@VerificationDialog.context, R.string.verification_code_empty, Toast.LENGTH_SHORT).show()
                } else {
                    viewModel.verification(it)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogVerificationBinding.inflate(inflater, container, false)
        isCancelable = false
        binding.lifecycleOwner = viewLifecycleOwner

        observeContext(viewModel.contextEvent)
        initView(binding)
        initData(binding)
        return binding.root
    }
}
