/*
 * Shows a translucent, non-cancelable loading dialog with a rotating image, an optional message
 * and a title text that can act as a cancel control. The constructor inflates the binding, sets it
 * as content and prepares the text, the animation and the listeners. show starts the rotation only
 * when the dialog goes from hidden to showing, and the dismiss listener clears it, so the image
 * spins only while the dialog is visible. Both show and dismiss ignore calls that would not change
 * the showing state, so repeated calls do nothing extra.
 */
package com.common.module.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.common.module.databinding.DialogLoadingBinding

class LoadingProgressDialog(
    context: Context,
    private val message: String? = "加载中",
    private val showCancelButton: Boolean = false,
    private val onCancelClick: (() -> Unit)? = null
) : Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {

    /**
     * This is initialized before the init block because Kotlin runs property initializers and init
     * blocks in declaration order; if it were declared below init, it would still be null when
     * setContentView runs.
     */
    private val binding =
        DialogLoadingBinding.inflate(LayoutInflater.from(context))
    private var rotateAnimation: RotateAnimation? = null

    init {
        setContentView(binding.root)
        setCancelable(false) // 默认不可取消
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 透明背景

        // 初始化UI
        initUI()
        setupAnimation()
        setupListeners()
    }

    private fun initUI() {
        message?.let {
            binding.messageText.text = it
            binding.messageText.visibility = View.VISIBLE
        } ?: run {
            binding.messageText.visibility = View.GONE
        }

        // 设置标题显示/隐藏
        binding.titleText.visibility = if (showCancelButton) View.VISIBLE else View.GONE
    }

    private fun setupAnimation() {
        rotateAnimation = RotateAnimation(
            0f, 360f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000L
            // A 1000 ms duration with INFINITE repeats and a linear interpolator gives one full
            // turn per second at constant speed, until stopAnimation clears it.
            repeatCount = RotateAnimation.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    private fun setupListeners() {
        // 点击标题也可以关闭（如果配置允许）
        binding.titleText.setOnClickListener {
            onCancelClick?.invoke()
            dismiss()
        }

        // 监听关闭事件
        setOnDismissListener {
            stopAnimation()
        }
    }

    private fun startAnimation() {
        rotateAnimation?.let {
            binding.loadingImage.startAnimation(it)
        }
    }

    private fun stopAnimation() {
        binding.loadingImage.clearAnimation()
    }

    override fun dismiss() {
        if (isShowing) {
            super.dismiss()
        }
    }

    // 更新消息文本
    fun updateMessage(newMessage: String?) {
        newMessage?.let {
            binding.messageText.text = it
            binding.messageText.visibility = View.VISIBLE
        } ?: run {
            binding.messageText.visibility = View.GONE
        }
    }

    // 设置取消按钮点击事件
    fun setOnCancelClickListener(listener: () -> Unit) {
        // This replaces the click listener set in setupListeners, so the constructor's
        // onCancelClick no longer runs; the dialog is still dismissed after the new listener.
        binding.titleText.setOnClickListener {
            listener()
            dismiss()
        }
    }

    // 显示Dialog（带消息参数）
    fun show(message: String?) {
        updateMessage(message)
        show()
    }

    override fun show() {
        if (!isShowing) {
            super.show()
            startAnimation()
        }
    }
}
