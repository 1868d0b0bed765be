/*
 * Centered dialog that hosts a captcha web view from CaptchaHelper and forwards passed results to
 * a CaptchaPassCallback. The companion keeps the shown instance in a shared field.
 * showSingleDialog returns that instance if it is set, or creates, shows and stores a new one. The
 * field is cleared on dismiss or when the owning activity is destroyed. onCreate starts the
 * captcha, and the ready callback adds the web view to the container.
 */
package com.common.module.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.commonsdk.biz.proguard.cg.CaptchaPassCallback
import com.bytedance.sdk.commonsdk.biz.proguard.location.CaptchaHelper
import com.common.module.R
import com.common.module.databinding.DialogCaptchaBinding
import com.common.module.ui.activity.SplashActivity
import com.ishumei.sdk.captcha.SmCaptchaWebView
import com.luck.picture.lib.utils.ToastUtils

class CaptchaDialog private constructor(
    context: Context,
    callback: CaptchaPassCallback
) : Dialog(context, R.style.c) {
    private val binding: DialogCaptchaBinding = DialogCaptchaBinding.inflate(layoutInflater)

    //验证码组件的回调函数
    private val mCallback: CaptchaHelper.CaptchaCallback = object : CaptchaHelper.CaptchaCallback() {
        /**
         * 验证码加载完毕后的回调
         */
        override fun onCaptchaReady(mCaptchaWebView: SmCaptchaWebView) {
            binding.container.addView(mCaptchaWebView)
        }

        override fun onCaptchaResult(isPass: Boolean, rid: String, captchaMode: String) {
            if (isPass) {
                // Failed results are ignored. The callback gets this dialog with the rid and mode,
                // and the dialog is not dismissed here.
                callback.invoke(this@CaptchaDialog, rid, captchaMode)
            }
        }
    }
    val captchaUtils: CaptchaHelper by lazy {
        CaptchaHelper(binding.container, mCallback)
    }


    /**
     * Width uses the shorter screen side, so a 1080×2340 screen gives 972 px in either
     * orientation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //宽度设置为屏幕较短边的0.9
        val width =
            (Math.min(context.resources.displayMetrics.widthPixels, context.resources.displayMetrics.heightPixels) * 0.9f).toInt()
        binding.captchaImage.setOnClickListener { ToastUtils.showToast(context, "取消验证") }
        captchaUtils.startCaptcha()
        //比例自定义
        setContentView(binding.root, ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT))
        window?.attributes?.gravity = Gravity.CENTER
        setCanceledOnTouchOutside(false)
    }

    fun reload() {
        // Clearing first keeps the old web view from staying beside the one onCaptchaReady adds
        // next.
        binding.container.removeAllViews()
        captchaUtils.startCaptcha()
    }

    companion object {
        var captchaDialog: CaptchaDialog? = null
        fun showSingleDialog(
            activity: FragmentActivity,
            callback: CaptchaPassCallback = { _, _, _ -> }
        ): CaptchaDialog? {
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    val current = captchaDialog
                    // Dialog wraps the activity in a ContextWrapper, so its baseContext is
                    // compared by identity, and only a dialog built on this activity is closed. An
                    // observer is added on every call.
                    if (current != null && (current.context as? ContextWrapper)?.baseContext === owner) {
                        current.dismiss()
                        captchaDialog = null
                    }
                }
            })
            // The splash screen gets no dialog, though the observer is already registered.
            if (activity is SplashActivity) {
                return null
            }
            return if (captchaDialog != null) {
                captchaDialog
            } else {
                val dialog = CaptchaDialog(activity) { dialog, rid, captchaMode ->
                    callback.invoke(dialog, rid, captchaMode)
                }
                dialog.apply {
                    show()
                    // Any dismissal clears the shared field, so the next call builds a fresh
                    // dialog.
                    setOnDismissListener {
                        captchaDialog = null
                    }
                }
                captchaDialog = dialog
                captchaDialog
            }
        }
    }
}
