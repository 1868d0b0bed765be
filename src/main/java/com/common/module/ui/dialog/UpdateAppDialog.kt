/*
 * Shows a full-screen, non-cancelable update prompt from a NewReleaseResponseBean stored as a
 * serializable "updateInfo" argument. The bean sets the title text and whether the close icon
 * shows, and a tap on the message opens its download link. The close icon notifies dialogListener
 * before dismissing.
 */
package com.common.module.ui.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.DialogCloseListener
import com.common.module.databinding.DialogUpdateBinding
import com.common.module.logic.bean.old.NewReleaseResponseBean
import com.common.module.ui.base.FullScreenDialogFragment

open class UpdateAppDialog : FullScreenDialogFragment() {

    var dialogListener: DialogCloseListener? = null

    private fun initView(binding: DialogUpdateBinding) {
        // Without the argument, the title, icon visibility and download tap keep their layout
        // defaults, yet the close handler below is still attached.
        arguments?.getSerializable("updateInfo")?.let {
            // Unchecked cast: a value of another type under this key throws ClassCastException.
            val updateInfo = it as NewReleaseResponseBean

            binding.titleText.text = updateInfo.updateText
            // The close button is only offered when the update is not forced
            if (updateInfo.isForce == 0){
                binding.closeIcon.visibility = View.VISIBLE
            } else {
                binding.closeIcon.visibility = View.GONE
            }


            // Opens the link with ACTION_VIEW. A failure, such as no app able to handle it, is
            // caught and only printed, and the dialog stays open.
            binding.messageText.setOnClickListener {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(updateInfo.download)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

        binding.closeIcon.setOnClickListener {
            dialogListener?.dialogClose()
            // Allowing state loss lets the close go through even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogUpdateBinding.inflate(inflater, container, false)
        isCancelable = false
        binding.lifecycleOwner = viewLifecycleOwner

        initView(binding)
        return binding.root
    }
}
