/*
 * Drives a login screen with three modes recorded in currentLoginType. Each mode toggles which
 * layouts are visible and wires click handlers that refuse to act until the consent flag is set,
 * then call into LoginViewModel. Results come back through subscribeData, where captcha status,
 * request progress, user info and a one-off event flow update the UI or navigate away, finishing
 * this activity. A WeChat authorization code can also arrive through onNewIntent under the
 * OTHERSLOGIN extra. On each resume the clipboard is scanned for an invite code.
 */
package com.common.module.ui.activity

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.sdk.commonsdk.biz.proguard.appstate.AppState
import com.bytedance.sdk.commonsdk.biz.proguard.event.ToastEvent
import com.bytedance.sdk.commonsdk.biz.proguard.location.CrashReporter
import com.bytedance.sdk.commonsdk.biz.proguard.location.isValidPhone
import com.bytedance.sdk.commonsdk.biz.proguard.crypto.PhoneEncryptor
import com.common.module.BuildConfig
import com.common.module.R
import com.common.module.databinding.ActivityLoginBinding
import com.common.module.logic.bean.old.InviteCodeParams
import com.common.module.logic.bean.old.UserInfoResponseBean
import com.common.module.ui.base.BaseActivity
import com.common.module.ui.base.CommonContextEventObserver
import com.common.module.ui.binding.onClickChecked
import com.common.module.ui.dialog.InviteCodeDialog
import com.common.module.ui.vm.LoginViewModel
import com.common.module.ui.vm.UserInfoViewModel
import com.gartalia.memjibb.MApplication
import com.gartalia.memjibb.ui.activity.LActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The companion's startActivity launches LActivity rather than this class.
 */
open class LoginActivity : BaseActivity() {

    /**
     * Shared consent flag, flipped by either wechatIcon or qqIcon and starting false on each
     * creation; every login handler stops with toast R.string.g while it is false.
     */
    private var agreeProtocol = false

    // 定义一个变量来存储密码的明文显示状态
    private var pwdShow = true
    /**
     * Public and nullable so CaptchaImageHandler can reach closeIcon; it stays null until onCreate
     * assigns it.
     */
    var mBinding: ActivityLoginBinding? = null
    val viewModel: LoginViewModel by viewModels()
    private val userInfoVm: UserInfoViewModel by viewModels()
    /**
     * Counts titleText taps for easterEgg; it is reset to zero on the fifth tap or when
     * countDownTimer finishes.
     */
    var onclickCount = 0
    /**
     * The `as` cast throws on first use if the application object is not an MApplication.
     */
    private val mApplication by lazy {
        application as MApplication
    }

    /**
     * 1:账号登录
     * 2:微信登录
     * 4:免登录
     */
    private var currentLoginType = 1

    companion object {
        const val OTHERSLOGIN = "othersLogin"
        /**
         * Lives in the companion, so it outlives this activity; loadCopyInviteCode overwrites it
         * whenever the clipboard matches.
         */
        var inviteCode: String? = null
        /**
         * The WeChat code is put under OTHERSLOGIN only when it is non-null.
         */
        fun startActivity(context: Context, weChatCode: String? = null) {
            val intent = Intent(context, LActivity::class.java)
            weChatCode?.let { intent.putExtra(OTHERSLOGIN, it) }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化布局
        val viewBind = DataBindingUtil.setContentView<ActivityLoginBinding>(this, R.layout.activity_login)
        observeContext(viewModel.contextEvent)
        viewBind.lifecycleOwner = this
        // Must be assigned before initView runs, because initView evaluates the freeLoginLl lazy
        // through mBinding; evaluated while null, it would cache null for good.
        mBinding = viewBind
        initView(viewBind)
        subscribeData()
    }

    /**
     * The listener reads currentLoginType at click time. For example, after freeLogin sets 4, one
     * click runs normalLogin (type 1) and the next runs weChatLogin (type 2).
     */
    private fun changeLoginType(viewBind: ActivityLoginBinding) {
        viewBind.subtitleText.visibility = View.VISIBLE
        viewBind.subtitleText.onClickChecked {
            if (currentLoginType == 1) {
                weChatLogin(viewBind)
            } else {
                normalLogin(viewBind)
            }
        }
    }

    /**
     * Found by id on the binding root and evaluated once, so whatever the first access sees is
     * kept for the activity's life.
     */
    private val freeLoginLl by lazy {
        mBinding?.run { root.findViewById<View>(R.id.p0) }
    }
    private val freeLoginBTN by lazy {
        mBinding?.run { root.findViewById<View>(R.id.q0) }
    }

    /**
     * Hides the phone and invite inputs and shows the free-login block, whose button triggers
     * viewModel.freeLogin once consent is given.
     */
    private fun freeLogin(binding: ActivityLoginBinding) {
        currentLoginType = 4
        binding.phoneLayout.visibility = View.GONE
        binding.inviteLayout.visibility = View.GONE
        freeLoginLl?.visibility = View.VISIBLE
        freeLoginBTN?.onClickChecked {
            if (!agreeProtocol) {
                showToast(ToastEvent.fromText(getString(R.string.g)))
                return@onClickChecked
            }
            viewModel.freeLogin()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initView(viewBind: ActivityLoginBinding) {
        // Starts in WeChat mode (type 2), so the first subtitle click switches to account login.
        weChatLogin(viewBind)
        changeLoginType(viewBind)
        viewBind.forgotPasswordText.onClickChecked { freeLogin(viewBind) }
        viewBind.captchaLayout.visibility = View.GONE
        //点击切换同意协议状态
        viewBind.wechatIcon.setOnClickListener {
            if (agreeProtocol) {
                agreeProtocol = false
                viewBind.wechatIcon.setImageDrawable(getDrawable(R.drawable.g))
            } else {
                agreeProtocol = true
                viewBind.wechatIcon.setImageDrawable(getDrawable(R.drawable.a))
            }
        }
        viewBind.qqIcon.setOnClickListener {
            if (agreeProtocol) {
                agreeProtocol = false
                viewBind.qqIcon.setImageDrawable(getDrawable(R.drawable.g))
            } else {
                agreeProtocol = true
                viewBind.qqIcon.setImageDrawable(getDrawable(R.drawable.a))
            }
        }

        // The service and privacy links both open PrivacyActivity at position 1; agreementText in
        // account mode opens position 2.
        viewBind.serviceText.onClickChecked { startPrivacyActivity(1) }
        viewBind.privacyText.onClickChecked { startPrivacyActivity(1) }

        viewBind.titleText.setOnClickListener(easterEgg)
    }

    // 两秒内连续点击5次开启日志
    private val easterEgg = View.OnClickListener {
        onclickCount++
        when (onclickCount) {
            1 -> {//启动定时器，两秒内完成剩余点击
                countDownTimer.start()
            }

            5 -> {
                AppState.setLogEnabled(true)
                viewModel.openLog()
                countDownTimer.cancel()
                onclickCount = 0
                showToast(ToastEvent.fromText("开启日志"))
            }
        }
    }

    /**
     * Sets type 1, swaps the icon and privacy text, and shows the invite input before wiring the
     * password, login, captcha and agreement handlers.
     */
    private fun normalLogin(viewBind: ActivityLoginBinding) {
        currentLoginType = 1
        viewBind.clearIcon.setImageResource(R.mipmap.p)
        viewBind.privacyText.setText(R.string.f0)

        viewBind.phoneLayout.visibility = View.GONE
        viewBind.inviteLayout.visibility = View.VISIBLE
        freeLoginLl?.visibility = View.GONE

        viewBind.eyeIcon.setOnClickListener {
            if (pwdShow) {
                pwdShow = false
                viewBind.passwordInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                viewBind.eyeIcon.setImageDrawable(AppCompatResources.getDrawable(this@LoginActivity, R.drawable.b))
            } else {
                pwdShow = true
                viewBind.passwordInput.transformationMethod = PasswordTransformationMethod.getInstance()
                viewBind.eyeIcon.setImageDrawable(AppCompatResources.getDrawable(this@LoginActivity, R.drawable.c))
            }
        }
        //密码登录
        viewBind.loginButtonText.onClickChecked {
            if (!agreeProtocol) {
                showToast(ToastEvent.fromText(getString(R.string.g)))
                return@onClickChecked
            }
            // Checks stop at the first failure, each with its own toast.
            val phone = viewBind.phoneInput.editableText.toString()
            if (!isValidPhone(phone)) {
                showToast(ToastEvent.fromText(getString(R.string.n)))
                return@onClickChecked
            }
            val pwd = viewBind.passwordInput.editableText.toString()
            if (pwd.isEmpty()) {
                showToast(ToastEvent.fromText(getString(R.string.m)))
                return@onClickChecked
            }
            val inviteCode = viewBind.inviteInput.editableText.toString()
            if (inviteCode.isEmpty()) {
                showToast(ToastEvent.fromText(getString(R.string.i)))
                return@onClickChecked
            }
            // The view model compares the encrypted phone with the locally stored user's phone. A
            // mismatch shows R.string.O filled with localUserPhone and aborts the login.
            val encryptPhone = PhoneEncryptor.encrypt(phone)
            if (!viewModel.phoneMD5Comparison(encryptPhone)) {
                showToast(ToastEvent.fromText(getString(R.string.O, viewModel.localUserPhone)))
                return@onClickChecked
            }
            // Base settings data is requested alongside the login only when the application
            // reports it is needed.
            if (mApplication.needSettingBaseData()) {
                userInfoVm.getSettingBaseData()
            }
            viewModel.userLogin(phone, pwd, inviteCode)
        }
        // Requests a new captcha; the result reaches closeIcon through imgCodeStatus and
        // CaptchaImageHandler.
        viewBind.closeIcon.onClickChecked {
            viewModel.getImgCode()
        }

        viewBind.agreementText.onClickChecked {
            startPrivacyActivity(2)
        }
    }

    private fun weChatLogin(viewBind: ActivityLoginBinding) {
        currentLoginType = 2
        viewBind.clearIcon.setImageResource(R.mipmap.i)
        viewBind.privacyText.setText(R.string.l)
        viewBind.phoneLayout.visibility = View.VISIBLE
        viewBind.inviteLayout.visibility = View.GONE
        freeLoginLl?.visibility = View.GONE
        viewBind.thirdPartyLayout.onClickChecked {
            // The waiting dialog is shown first and hidden on each early return; on the success
            // paths it stays until startRequest reports false or onResume hides it.
            showWaitingDialog()
            if (!agreeProtocol) {
                hiddenWaitingDialog()
                showToast(ToastEvent.fromText(getString(R.string.g)))
                return@onClickChecked
            }

            val api = mApplication.wxApi
            if (api == null || !api.isWXAppInstalled) {
                hiddenWaitingDialog()
                showToast(ToastEvent.fromText(getString(R.string.d0)))
                return@onClickChecked
            }
            // An empty authCode sends a SendAuth request with scope snsapi_userinfo. onNewIntent
            // handles an intent carrying the resulting code. Otherwise the stored code is reused
            // directly.
            if (viewModel.authCode == "") {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "wechat_login"
                mApplication.wxApi?.sendReq(req)
            } else {
                viewModel.wechatLogin()
            }
        }
    }

    private fun startPrivacyActivity(position: Int) {
        PrivacyActivity.startActivity(this, position)
    }

    private fun subscribeData() {
        viewModel.imgCodeStatus.observe(this, CaptchaImageHandler(this))
        userInfoVm.userInfo.observe(this) {
            // On successful user info, tags crash reports with the user id, then opens either the
            // WeChat-binding screen or the main screen; both finish this activity.
            CrashReporter.instance.setUserId(it.userInfo.userId.toString())
            showToast(ToastEvent.fromText(getString(R.string.H)))
            if (it.needBindWechat()) {
                startBindWechatActivity()
            } else {
                startMainActivity()
            }
        }
        viewModel.startRequest.observe(this) {
            if (it) {
                showWaitingDialog()
            } else {
                hiddenWaitingDialog()
            }
        }
        // The event flow is collected only while the activity is at least STARTED; collection is
        // cancelled on stop and begun again on the next start.
        launchCoroutine {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect {
                    Log.d("LoginActivity", "subscribeData:event: $it")
                    when (it) {
                        is LoginViewModel.Event.InviteCode -> {
                            // Disables the WeChat entry before showing the invite-code dialog,
                            // which is given the event's authCode.
                            mBinding?.thirdPartyLayout?.isEnabled = false
                            showToast(ToastEvent.fromText(it.msg))
                            InviteCodeDialog.getDialog(InviteCodeParams(it.authCode)).showDialog()
                        }

                        is LoginViewModel.Event.NotRegister -> {
                            showToast(R.string.g0)
                            // Marks the main screen with status 403 and hands over the WeChat code
                            // before opening it.
                            MainActivity.setLoginStatus(403)
                            CommonContextEventObserver.setWechatCode(it.wechatCode)
                            startMainActivity()
                        }
                    }
                }
            }
        }
    }

    override fun needLogin(): Boolean {
        return false
    }

    private fun startRegisterActivity(weChatCode: String? = null) {
        RegisterActivity.startActivity(this, weChatCode)
        finish()
    }

    /**
     * Finishing right after starting the next screen keeps Back from returning to login.
     */
    internal fun startMainActivity() {
        MainActivity.startActivity(this)
        finish()
    }

    private fun startBindWechatActivity() {
        BindWechatActivity.startActivity(this)
        finish()
    }

    /**
     * Runs 2000 ms with a 1000 ms tick; only onFinish does any work, clearing the tap count.
     */
    private val countDownTimer = object : CountDownTimer(2000, 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            onclickCount = 0
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps onFinish from firing after the activity is gone.
        countDownTimer.cancel()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        //微信登录
        setIntent(intent)
        // Acts only when a WeChat app id is configured. A missing or empty code shows R.string.N;
        // otherwise the code is stored and WeChat login runs.
        if (BuildConfig.WXAppId.isNotEmpty()) {
            val othersLogin = intent.getStringExtra(OTHERSLOGIN)
            if (othersLogin.isNullOrEmpty()) {
                showToast(ToastEvent.fromText(getString(R.string.N)))
            } else {
                viewModel.setAuthCode(othersLogin)
                viewModel.wechatLogin()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears any waiting dialog still showing, such as one left by the WeChat button.
        hiddenWaitingDialog()
        // 延迟一秒调用函数
        lifecycleScope.launch {
            delay(1000L)
            loadCopyInviteCode()
        }
    }

    /**
     * 读取剪贴板内容
     */
    private fun loadCopyInviteCode() {
        try {
            // 读取剪贴板
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
            val clipData = clipboard?.primaryClip
            if (clipData != null && clipData.itemCount > 0) {
                // A clip item without text becomes an empty string, which never matches.
                val pasteData = clipData.getItemAt(0).text?.toString() ?: ""
                // 使用正则表达式匹配邀请码
                val regex = "quiz:ywh64h:ivc:(.*):(.*):([0-9]*)".toRegex()
                val matchResult = regex.find(pasteData)
                if (matchResult != null) {
                    inviteCode = matchResult.groupValues[1]
                    Log.d("MApplication", "成功从剪贴板获取邀请码: $inviteCode")
                } else {
                    Log.d("MApplication", "剪贴板内容不符合正则表达式格式")
                }
            } else {
                Log.d("MApplication", "剪贴板为空或无法访问")
            }
        } catch (e: Exception) {
            // Any failure reading the clipboard is logged and swallowed, leaving inviteCode
            // unchanged.
            Log.e("MApplication", "读取剪贴板时发生错误: ${e.message}")
        }
    }
}
