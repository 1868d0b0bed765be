/*
 * Shows a full-screen consent dialog that cannot be cancelled and reports the user's choice to an
 * optional PrivacyListener. Its text links to the privacy agreement through showPrivacy(1).
 * Agreeing notifies the listener and closes the dialog. Disagreeing only notifies it, leaving any
 * closing to the listener.
 */
package com.common.module.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PrivacyListener
import com.bytedance.sdk.commonsdk.biz.proguard.util.PrivacySpanBuilder
import com.common.module.databinding.DialogPrivacyBinding
import com.common.module.ui.base.FullScreenDialogFragment

open class PrivacyDialog() : FullScreenDialogFragment() {
    /**
     * If this is left null, the link and the refuse action do nothing, but agreeing still closes
     * the dialog.
     */
    var privacyListener: PrivacyListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: DialogPrivacyBinding =
            DialogPrivacyBinding.inflate(inflater, container, false)
        isCancelable = false
        binding.lifecycleOwner = viewLifecycleOwner
        initView(binding)
        return binding.root
    }

    private fun initView(binding: DialogPrivacyBinding) {
        PrivacySpanBuilder.of(binding.agreeText)
            .append("为了更好的保障您的个人权益，请先阅读并同意以下内容")
            .append("《隐私协议》")
            .clickable(Color.parseColor("#1E99FE"), false) {
                privacyListener?.showPrivacy(1)
            }
            .build()
        binding.titleText.setOnClickListener {
            privacyListener?.agree()
            // Allows dismissal even after the host has saved its state, where a plain dismiss
            // would throw.
            dismissAllowingStateLoss()
        }
        binding.cancelText.setOnClickListener {
            privacyListener?.disagree()
        }
    }
}
