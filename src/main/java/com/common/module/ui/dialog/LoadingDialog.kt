/*
 * Shows a non-cancellable loading overlay with a spinning image, an optional message and an
 * optional tappable title. The setters only store values in fields and return the dialog for
 * chaining. setupUI reads those fields once in onViewCreated, so they must be set before the view
 * is created. The binding exists only between onCreateView and onDestroyView.
 */
package com.common.module.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.DialogFragment
import com.common.module.databinding.DialogLoadingBinding

/**
 * 加载中对话框
 * 显示旋转的loading图标和加载文本
 */
class LoadingDialog : DialogFragment() {

    private var _binding: DialogLoadingBinding? = null
    /**
     * Throws if it is read outside the window between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    
    private var message: String? = null
    private var showCancelButton: Boolean = false
    private var onCancelClickListener: (() -> Unit)? = null

    companion object {
        /**
         * 创建LoadingDialog实例
         */
        fun newInstance() = LoadingDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame plus a translucent theme, together with the transparent window background
        // below, leaves only the layout's own content visible.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
        // Back presses and outside touches do not dismiss the dialog; only the title tap, when
        // enabled, or a caller's dismiss closes it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogLoadingBinding.inflate(inflater, container, false).apply {
            setMessage(this@LoadingDialog.message)
        }
        // 设置背景为透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setupUI()
    }

    private fun setupUI() {
        // 设置消息文本
        message?.let {
            // When message is null, messageText keeps the visibility the layout gives it.
            binding.messageText.text = it
            binding.messageText.visibility = View.VISIBLE
        }
        
        // 设置点击监听
        if (showCancelButton) {
            // The title acts as the cancel control; the listener runs first, then the dialog
            // dismisses itself.
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.setOnClickListener {
                onCancelClickListener?.invoke()
                dismiss()
            }
        }
        
        // 设置旋转动画
        val rotateAnimation = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            // One full turn around the view's centre takes 1000 ms, repeated without end at a
            // constant speed because of the linear interpolator.
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
        binding.loadingImage.startAnimation(rotateAnimation)
    }


    /**
     * 设置加载消息
     */
    fun setMessage(message: String): LoadingDialog {
        // Returns this so calls can be chained.
        this.message = message
        return this
    }

    /**
     * 设置是否显示取消按钮
     */
    fun setShowCancelButton(show: Boolean): LoadingDialog {
        this.showCancelButton = show
        return this
    }

    /**
     * 设置取消按钮点击监听
     */
    fun setOnCancelClickListener(listener: () -> Unit): LoadingDialog {
        this.onCancelClickListener = listener
        return this
    }
}
