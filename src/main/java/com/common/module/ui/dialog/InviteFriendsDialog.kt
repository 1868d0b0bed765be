/*
 * Shows an invite dialog whose title carries the user's invite code and whose image shows a QR
 * bitmap, both observed from InviteFriendsViewModel. onCreateView inflates the binding, keeps it
 * in mBinding, then wires the listeners and the observers. A long press on the content runs
 * prepareSaveImage, which checks the API level or the storage permission, hides the hint and close
 * views and calls startSaveImg. That method renders the view on a background thread and posts a
 * result code to a main-looper handler one second later. The handler restores the views, hides the
 * waiting dialog and shows a toast, and onDestroyView drops any pending messages.
 */
package com.common.module.ui.dialog

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bytedance.sdk.commonsdk.biz.proguard.location.ViewImageSaver
import com.common.module.R
import com.common.module.databinding.DialogInviteFriendsBinding
import com.common.module.ui.base.BaseDialogFragment
import com.common.module.ui.vm.InviteFriendsViewModel

class InviteFriendsDialog : BaseDialogFragment() {

    /**
     * Kept as a field so the main-thread handler can reach the views after the background save;
     * every read uses safe calls, so a null binding just skips the view updates.
     */
    private var mBinding: DialogInviteFriendsBinding? = null
    private val viewModel: InviteFriendsViewModel by viewModels()

    private fun initData(binding: DialogInviteFriendsBinding) {
        // Observing with viewLifecycleOwner ties both observers to the view's lifecycle rather
        // than the fragment's.
        viewModel.userCode.observe(viewLifecycleOwner) {
            binding.shareTitle.text = getString(R.string.invite_code_title, it)
        }
        viewModel.qrCode.observe(viewLifecycleOwner) {
            // qrCode carries a Kotlin Result: on success the bitmap goes into qqIcon, and on
            // failure only a toast is shown.
            it.onSuccess { fetchedBitmap ->
                binding.qqIcon.setImageBitmap(fetchedBitmap)
            }
            it.onFailure {
                showToast(getString(R.string.qr_code_load_failed))
            }
        }
    }

    private fun initView(binding: DialogInviteFriendsBinding) {
        binding.contentLayout.setOnLongClickListener { v ->
            binding.apply {
                prepareSaveImage(v, saveQrHint, dialogClose)
            }
            // Returning true marks the long press as consumed.
            true
        }
        binding.dialogClose.setOnClickListener {
            dismiss()
        }
    }

    private fun prepareSaveImage(
        saveView: View,
        hintView: View,
        closeView: View
    ) {
        // On API 29 and above the save starts without a permission check; below it,
        // WRITE_EXTERNAL_STORAGE must already be granted.
        if (Build.VERSION.SDK_INT >= 29) {
            // These views stay hidden until a handler message makes them visible again.
            hintView.visibility = View.GONE
            closeView.visibility = View.GONE
            startSaveImg(saveView)
        } else if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            hintView.visibility = View.GONE
            closeView.visibility = View.GONE
            startSaveImg(saveView)
        } else {
            showToast(getString(R.string.storage_permission_required))
            // No save starts in this branch; after the user answers the request with code 200, a
            // later long press runs the check again.
            requireActivity().requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                200
            )
        }
    }

    private fun startSaveImg(
        view: View,
    ) {
        val code = viewModel.userCode.value
        if (code == null) {
            showToast(getString(R.string.invite_code_empty))
        }
        showWaitingDialog()
        // The render and save run off the main thread, and the result is handed back through the
        // handler because views may only be touched on the main thread.
        Thread {
            val bitmap =
                (ViewImageSaver.saveView(
                    view, "InvitationCode_${code}"
                ))
            if (bitmap != null) {
                // The message is delayed by 1000 ms; what is 200 on success and 400 when saveView
                // returns null.
                handler.sendEmptyMessageDelayed(200, 1000)
            } else {
                handler.sendEmptyMessageDelayed(400, 1000)
            }
        }.start()
    }

    // 200 means the image was saved, any other code means saving failed
    private val handler: Handler = object : Handler(Looper.getMainLooper(), {
        // Both branches restore the hint and close views and hide the waiting dialog; only the
        // toast text differs.
        if (it.what == 200) {
            mBinding?.saveQrHint?.visibility = View.VISIBLE
            mBinding?.dialogClose?.visibility = View.VISIBLE
            hiddenWaitingDialog()
            showToast(getString(R.string.save_image_success))
        } else {
            mBinding?.saveQrHint?.visibility = View.VISIBLE
            mBinding?.dialogClose?.visibility = View.VISIBLE
            hiddenWaitingDialog()
            showToast(getString(R.string.save_image_failed))
        }
        true
    }) {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DialogInviteFriendsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        observeContext(viewModel.contextEvent)
        this.mBinding = binding
        initView(binding)
        initData(binding)
        return binding.root
    }

    override fun onDestroyView() {
        // Removes the delayed save message so the handler does not update views or show a toast
        // after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
