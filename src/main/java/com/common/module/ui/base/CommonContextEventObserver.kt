/*
 * Turns callbacks from a shared event listener into UI on a host FragmentActivity: dialogs added
 * as fragments, a captcha flow checked through HomeViewModel, de-duplicated toasts, and login or
 * binding prompts. Each prompt starts another activity and finishes the host after a delay. The
 * two secondary constructors take the fragment manager, coroutine scope and flags from either an
 * activity or a fragment. The init block registers the observer on the activity lifecycle, so
 * onPause and onDestroy can dismiss the WeChat binding dialog. The binding dialogs are cached in
 * public fields and reused on later events.
 */
package com.common.module.ui.base

import android.app.Dialog
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.commonsdk.biz.proguard.event.ContextEventListener as EventObserver
import com.bytedance.sdk.commonsdk.biz.proguard.event.ToastEvent
import com.common.module.ui.activity.BindWechatActivity
import com.common.module.ui.activity.LoginActivity
import com.common.module.ui.activity.MainActivity
import com.common.module.ui.activity.RegisterActivity
import com.common.module.ui.activity.SplashActivity
import com.common.module.ui.dialog.CaptchaDialog
import com.common.module.ui.dialog.NeedRestartDialog
import com.common.module.ui.dialog.VerificationDialog
import com.common.module.ui.vm.upgrade.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Handles common UI events (toasts, verification, login and binding prompts)
 * for an activity or a fragment.
 */
class CommonContextEventObserver private constructor(
    val context: FragmentActivity,
    val fragmentManager: FragmentManager,
    val lifecycleScope: LifecycleCoroutineScope,
    val needLogin: Boolean = false,
    val isSplash: Boolean = false,
    val callback: EventObserverCallback? = null
) : EventObserver, DefaultLifecycleObserver {
    /**
     * For an activity, needLogin comes from the companion extension, and isSplash is true only
     * when the host is a SplashActivity.
     */
    constructor(activity: FragmentActivity, callback: EventObserverCallback? = null) : this(
        activity, activity.supportFragmentManager, activity.lifecycleScope, activity.needLogin,
        (activity is SplashActivity), callback
    )

    /**
     * For a fragment, dialogs go to its childFragmentManager and coroutines run in its
     * lifecycleScope, so they are cancelled with the fragment; isSplash is always false.
     * requireActivity throws if the fragment is not attached.
     */
    constructor(fragment: Fragment, callback: EventObserverCallback? = null) : this(
        fragment.requireActivity(), fragment.childFragmentManager, fragment.lifecycleScope,
        fragment.requireActivity().needLogin, false, callback
    )

    private fun addFragment(fragment: Fragment) {
        // The tag is the dialog's simple class name, and nothing here stops a second instance of
        // the same class from being added.
        fragmentManager.beginTransaction().add(fragment, fragment.javaClass.simpleName).commit()
    }

    interface EventObserverCallback {
        fun onVerifySuccess() {}
    }

    /**
     * Resolved lazily on first access, inside the captcha callback, and scoped to the host
     * activity even when a fragment is the source.
     */
    private val viewModel: HomeViewModel by requireActivity().viewModels()

    private var lastToastTime: Long = 0

    private var lastToastContent: String? = ""

    /**
     * Milliseconds within which a repeated identical toast is dropped by showToast.
     */
    private val interval = 2000

    companion object {
        /**
         * Activities that do not extend BaseActivity count as needing login, so startLogin acts
         * for them.
         */
        val FragmentActivity.needLogin: Boolean
            get() {
                return when (this) {
                    is BaseActivity -> needLogin()
                    else -> true
                }
            }

        // 微信code
        var wechatCode: String? = null
            /**
             * The JvmName keeps this setter from clashing on the JVM with setWechatCode below;
             * both write the same field.
             */
            @JvmName("updateWechatCode") set

        fun setWechatCode(code: String?) {
            wechatCode = code
        }
    }

    init {
        // The observer is registered at construction, and always on the activity's lifecycle, even
        // when it was built from a fragment.
        requireActivity().lifecycle.addObserver(this)
    }

    override fun adConfigurationChange() {
        addFragment(NeedRestartDialog())
    }

    override fun needVerification(verifyTag: Int) {
        // A tag of 1 shows VerificationDialog; any other value runs the captcha flow.
        if (verifyTag == 1) {
            addFragment(VerificationDialog())
        } else {
            lifecycleScope.launch {
                // The coroutine may run after the activity has gone, so the check avoids showing a
                // dialog on a destroyed window.
                if (requireActivity().isDestroyed) return@launch
                CaptchaDialog.showSingleDialog(requireActivity()) { dialog, token, data ->
                    viewModel.captchaVerify(token, data, "default") {
                        // A null result or one failing checkTime reloads the captcha in place
                        // rather than closing it, so the user can retry.
                        if (it != null && it.checkTime()) {
                            dialog.dismiss()
                            showToast(ToastEvent.create("验证成功"))
                            callback?.onVerifySuccess()
                        } else {
                            dialog.reload()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        bindWxTipDialog?.dismiss()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        bindWxTipDialog?.dismiss()
    }

    override fun showToast(toastEvent: ToastEvent) {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: the same message at t=1000 and t=2500 is dropped because 1500 < 2000, while at
        // t=3100 it shows; a different message always shows and becomes the new reference.
        if (currentTimeMillis - lastToastTime < interval && toastEvent.message == lastToastContent) return
        lastToastTime = currentTimeMillis
        lastToastContent = toastEvent.message
        Toast.makeText(requireActivity(), toastEvent.message, toastEvent.duration).show()
    }

    override fun startLogin(loginStatus: Int) {
        // When the host does not need login, every status is ignored.
        if (needLogin.not()) return
        when (loginStatus) {
            0 -> {
                // Status 0 asks to bind a phone only when MainActivity reports 403 and a WeChat
                // code is stored; otherwise it goes straight to LoginActivity.
                if (MainActivity.loginStatus == 403 && wechatCode != null) {
                    if (bindPhoneTipDialog == null) {
                        bindPhoneTipDialog = AlertDialog.Builder(requireActivity())
                            .setTitle("绑定提示")
                            .setMessage("微信绑定成功，为了你的账号安全，请继续绑定手机号码？")
                            .setPositiveButton("前往绑定") { dialog, _ ->
                                dialog.dismiss()
                                RegisterActivity.startActivity(requireActivity(), wechatCode)
                                lifecycleScope.launch {
                                    // The host stays alive for 3 seconds after the next activity
                                    // starts; the finish is skipped if the scope is cancelled
                                    // first.
                                    delay(3000L)
                                    requireActivity().finish()
                                }
                            }
                            .setNegativeButton("退出应用") { dialog, _ ->
                                dialog.dismiss()
                                requireActivity().finish()
                                System.exit(0)
                            }
                            .setCancelable(false)
                            .create()
                    }
                    bindPhoneTipDialog?.show()
                } else {
                    LoginActivity.startActivity(requireActivity())
                    lifecycleScope.launch {
                        delay(3000L)
                        requireActivity().finish()
                    }
                }
            }

            1 -> {
                // The splash screen never shows the WeChat binding prompt.
                if (isSplash) return
                // Returning here keeps show from being called again while the dialog is already
                // visible.
                if (bindWxTipDialog != null && bindWxTipDialog!!.isShowing) return
                if (bindWxTipDialog == null) {
                    bindWxTipDialog = AlertDialog.Builder(requireActivity())
                        .setTitle("绑定提示")
                        .setMessage("未绑定微信账号将无法使用该应用，当前账号未绑定微信，是否前往绑定？")
                        .setPositiveButton("前往绑定") { dialog, _ ->
                            dialog.dismiss()
                            BindWechatActivity.startActivity(requireActivity())
                            lifecycleScope.launch {
                                delay(3000L)
                                requireActivity().finish()
                            }
                        }
                        .setNegativeButton("退出应用") { dialog, _ ->
                            dialog.dismiss()
                            requireActivity().finish()
                            System.exit(0)
                        }
                        .setCancelable(false)
                        .create()
                }
                bindWxTipDialog?.show()
            }
        }
    }

    /**
     * Dismissed on pause and destroy, so it appears again only after a later startLogin(1).
     */
    var bindWxTipDialog: Dialog? = null

    var bindPhoneTipDialog: Dialog? = null

    fun onVerifySuccess() {}

    /**
     * Every UI call goes through the activity given at construction.
     */
    fun requireActivity() = context
}
