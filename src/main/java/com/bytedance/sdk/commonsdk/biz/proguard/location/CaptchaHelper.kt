/*
 * Wraps the captcha SDK's web view and result listener for a captcha session. startCaptcha creates
 * the view, initialises it with the lazily built option and this object as listener, and hands the
 * view to the callback only when init succeeds. The SDK then reports through the overridden
 * listener methods: errors and success results are forwarded to the callback, while init, ready
 * and close events are only logged.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.location

import android.util.Log
import android.view.ViewGroup

import com.ishumei.sdk.captcha.SimpleResultListener
import com.ishumei.sdk.captcha.SmCaptchaWebView
import com.luck.picture.lib.utils.ToastUtils

import org.json.JSONException
import org.json.JSONObject

class CaptchaHelper(
    private val container: ViewGroup,
    private val callback: CaptchaCallback
) : SimpleResultListener() {
    abstract class  CaptchaCallback  {
        abstract fun onCaptchaReady(view: SmCaptchaWebView)
        abstract fun onCaptchaResult(pass: Boolean, rid: String, mode: String)
        /**
         * The default does nothing, so subclasses that ignore errors need not override it.
         */
        open fun onCaptchaError(content: JSONObject) {

        }
    }
    private fun randomMode() =
        listOf("icon_select", "select", "seq_select", "slide", "spatial_select").random()
    /**
     * Picked at random once per helper instance, so every result from this instance reports the
     * same mode.
     */
    private val mode by lazy {  randomMode()}

    private var captchaWebView: SmCaptchaWebView? = null
    private val option by lazy {
        SmCaptchaWebView.SmOption().apply {
            organization = "YOUR_SHUMEI_ORGANIZATION"
            appId = "default"
            setMode(mode)
            setMode(
                "select"
            )
        }
    }

    fun startCaptcha() {
        val context = container.context
        // The view is created once and reused by later startCaptcha calls, each of which
        // initialises it again.
        if (captchaWebView == null) {
            captchaWebView = SmCaptchaWebView(context)
        }
        val ret = captchaWebView?.initWithOption(option, this)
        // Any code other than SMCAPTCHA_SUCCESS stops here with a log and a toast, so
        // onCaptchaReady is not called.
        if (SmCaptchaWebView.SMCAPTCHA_SUCCESS != ret) {
            Log.d("CaptchaUtils", "startCaptcha: $ret")
            ToastUtils.showToast(context, "验证码初始化失败")
            return
        }
        callback.onCaptchaReady(captchaWebView ?:return)
    }

    override fun onCloseWithContent(content: JSONObject?) {
        super.onCloseWithContent(content)
        Log.d("CaptchaUtils", "onCloseWithContent: $content")

    }

    override fun onErrorWithContent(content: JSONObject) {
        super.onErrorWithContent(content)
        Log.d("CaptchaUtils", "onErrorWithContent: $content")
        callback.onCaptchaError(content)
    }

    override fun onInitWithContent(content: JSONObject?) {
        super.onInitWithContent(content)
        Log.d("CaptchaUtils", "onInitWithContent: $content")
    }

    override fun onReadyWithContent(content: JSONObject?) {
        super.onReadyWithContent(content)
        Log.d("CaptchaUtils", "onReadyWithContent: $content")
    }

    @Throws(JSONException::class)
    override fun onSuccessWithContent(content: JSONObject) {
        super.onSuccessWithContent(content)
        Log.d("CaptchaUtils", "onSuccessWithContent: $content")
        // A missing rid yields an empty string, but a missing or non-boolean pass makes getBoolean
        // throw JSONException.
        val rid = content.optString("rid")
        val pass = content.getBoolean("pass")
        callback.onCaptchaResult(pass, rid, mode)
    }

}
