/*
 * Drives phone-number account registration: the user fetches an image captcha, requests an SMS
 * code with it, then submits phone, SMS code, password and an optional invite code to
 * RegisterViewModel. The view model's LiveData results flow back through observers set in
 * initData, which swap the captcha image, start the resend countdown, reveal the invite field on
 * error, and route to WeChat binding or the main screen once UserInfoViewModel reports the new
 * user. The shared flags waiting, pwdShow and agreeProtocol are changed by the timer and click
 * handlers and checked by the other handlers.
 */
package com.common.module.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.bytedance.sdk.commonsdk.biz.proguard.event.ToastEvent
import com.bytedance.sdk.commonsdk.biz.proguard.location.Base64ImageDecoder
import com.bytedance.sdk.commonsdk.biz.proguard.location.CrashReporter
import com.bytedance.sdk.commonsdk.biz.proguard.location.isValidPhone
import com.common.module.R
import com.common.module.databinding.ActivityRegisterBinding
import com.common.module.ui.base.BaseActivity
import com.common.module.ui.base.CommonContextEventObserver
import com.common.module.ui.binding.onClickChecked
import com.common.module.ui.vm.RegisterViewModel
import com.common.module.ui.vm.UserInfoViewModel
import com.gartalia.memjibb.ui.activity.RActivity

open class RegisterActivity : BaseActivity() {
    private val viewModel: RegisterViewModel by viewModels()
    private val userInfoVm: UserInfoViewModel by viewModels()

    private var binding: ActivityRegisterBinding? = null
    /**
     * Set on every countdown tick and cleared on finish; while true the SMS button only shows a
     * wait toast instead of requesting another code.
     */
    private var waiting: Boolean = false

    /**
     * Total countdown of 60000 ms; with the 1000 ms tick below this gives roughly one label update
     * per second before onFinish.
     */
    private val intervalTime: Long = 60 * 1000

    /**
     * True means the password is currently masked, so the next eye tap reveals it and flips this
     * to false.
     */
    private var pwdShow: Boolean = true

    private var agreeProtocol: Boolean = false

    /**
     * Read lazily from the launch intent and null when no code was passed; it picks the title text
     * and is forwarded unchanged to registerAccount.
     */
    private val weChatCode by lazy {
        intent.getStringExtra(WECHAT_CODE)
    }

    /**
     * Built once with the activity but only started when an SMS response arrives, and cancelled in
     * onDestroy so ticks stop touching the view after teardown.
     */
    private val countDownTimer = object : CountDownTimer(intervalTime, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            waiting = true
            // Integer division drops the fraction, e.g. 45900 ms left shows 45 seconds.
            val leftSeconds = millisUntilFinished / 1000
            binding?.labelView?.text = getString(R.string.resend_countdown, leftSeconds)
        }

        override fun onFinish() {
            waiting = false
            binding?.labelView?.text = getString(R.string.get_sms_code)
        }
    }

    /**
     * Enabled from creation, so back never finishes this screen directly; it always goes through
     * startLogin.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            startLogin()
        }
    }

    companion object {

        private const val WECHAT_CODE = "wechat_code"
        /**
         * wechatCode may be null; it is logged and put into the extra as is.
         */
        fun startActivity(context: Context, wechatCode: String? = null) {
            Log.d("RegisterActivity", "startActivity: $wechatCode")
            val starter = Intent(context, RActivity::class.java)
            starter.putExtra(WECHAT_CODE, wechatCode)
            context.startActivity(starter)
        }
    }

    override fun needLogin(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        val binding: ActivityRegisterBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_register)

        observeContext(viewModel.contextEvent)

        binding.lifecycleOwner = this
        // Kept as a nullable field so the timer and observers reach the views through safe calls.
        this.binding = binding

        initView(binding)
        initData(binding)

        // An invite code held on LoginActivity makes the normally optional invite field visible
        // and prefilled.
        if (!LoginActivity.inviteCode.isNullOrEmpty()) {
            this.binding?.inputEdit?.isVisible = true
            this.binding?.setInputValue(LoginActivity.inviteCode)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initData(binding: ActivityRegisterBinding) {
        // A captcha is requested right away because an SMS code cannot be asked for without one.
        viewModel.getImgCode()
        // Any non-null registration error reveals the invite field, letting the user add or
        // correct a code before retrying.
        viewModel.registerError.observe(this) {
            if (it != null) {
                this.binding?.inputEdit?.isVisible = true
            }
        }
        viewModel.imgCodeStatus.observe(this) {
            if (it) {
                // 有验证码图
                val imgCodeResponseBean = viewModel.imgCodeResponseBean
                // If captSrc is null or decoding fails, image is null and the previous captcha
                // stays on screen.
                val image = Base64ImageDecoder.decodeBase64Image(imgCodeResponseBean.value?.captSrc)
                if (image != null) {
                    binding.backImage.setImageBitmap(image)
                }
            } else {
                binding.backImage.setImageDrawable(getDrawable(R.mipmap.img_code_placeholder))
            }
        }

        // A userInfo emission marks success: the crash reporter gets the user id first, then a
        // toast, then one of two exits that both finish this screen.
        userInfoVm.userInfo.observe(this) {
            CrashReporter.instance.setUserId(it.userInfo.userId.toString())
            showToast(ToastEvent.fromText(getString(R.string.register_success)))
            if (it.needBindWechat()) {
                startBindWechatActivity()
            } else {
                startMainActivity()
            }
        }
        viewModel.smsCodeResponseBean.observe(this) {
            // The countdown starts only after the server answers, so a failed request leaves the
            // button usable.
            countDownTimer.start()
            showToast(ToastEvent.fromText(getString(R.string.sms_code_sent)))
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initView(binding: ActivityRegisterBinding) {
        if (weChatCode.isNullOrEmpty()) {
            binding.errorView.text = getString(R.string.register_title)
        } else {
            binding.errorView.text = getString(R.string.register_title_wechat)
        }
        binding.eyeImage.setOnClickListener {
            if (pwdShow) {
                pwdShow = false
                binding.secondEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.eyeImage.setImageDrawable(getDrawable(R.drawable.ic_eye_open))
            } else {
                pwdShow = true
                binding.secondEdit.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.eyeImage.setImageDrawable(getDrawable(R.drawable.ic_eye_close))
            }
        }
        // Checks run in order (protocol agreed, valid phone, SMS code, password), and the first
        // failure toasts and stops; the invite code is sent even when empty.
        binding.formLayout.onClickChecked {
            if (!agreeProtocol) {
                showToast(ToastEvent.fromText(getString(R.string.agree_protocol_tip)))
                return@onClickChecked
            }
            val phoneNum = binding.thirdEdit.editableText.toString()
            if (!isValidPhone(phoneNum)) {
                showToast(ToastEvent.fromText(getString(R.string.phone_invalid_tip)))
                return@onClickChecked
            }
            val smsCode = binding.fifthEdit.editableText.toString()
            if (smsCode.isEmpty()) {
                showToast(ToastEvent.fromText(getString(R.string.sms_code_empty_tip)))
                return@onClickChecked
            }
            val pwd = binding.secondEdit.editableText.toString()
            if (pwd.isEmpty()) {
                showToast(ToastEvent.fromText(getString(R.string.password_empty_tip)))
                return@onClickChecked
            }

            val inviteCode = binding.inputEdit.editableText.toString()

            viewModel.registerAccount(phoneNum, pwd, smsCode, inviteCode, weChatCode)

        }
        binding.backImage.setOnClickListener {
            viewModel.getImgCode()
        }
        // labelView doubles as the send-SMS button and needs an idle countdown, a valid phone and
        // a non-empty captcha answer from fourthEdit.
        binding.labelView.setOnClickListener {
            if (waiting) {
                showToast(ToastEvent.fromText(getString(R.string.sms_code_waiting_tip)))
                return@setOnClickListener
            }

            val phoneNum = binding.thirdEdit.editableText.toString()

            if (!isValidPhone(phoneNum)) {
                showToast(ToastEvent.fromText(getString(R.string.phone_invalid_tip)))
                return@setOnClickListener
            }
            val inputVal = binding.fourthEdit.editableText.toString()
            if (inputVal.isEmpty()) {
                showToast(ToastEvent.fromText(getString(R.string.img_code_empty_tip)))
                return@setOnClickListener
            }
            viewModel.getSmsCode(phoneNum, inputVal)
        }
        // Flips agreeProtocol, which the submit handler checks first, and sets the icon to match
        // the new state.
        binding.clearImage.setOnClickListener {
            // 勾选协议
            val d = if (agreeProtocol) {
                agreeProtocol = false
                R.drawable.ic_unchecked
            } else {
                agreeProtocol = true
                R.drawable.ic_checked
            }
            binding.clearImage.setImageDrawable(getDrawable(d))
        }
        binding.hintView.setOnClickListener {
            // Opens PrivacyActivity with switch 2; submitTextView below passes 1.
            startPrivacyActivity(2)
        }
        binding.submitTextView.setOnClickListener {
           startPrivacyActivity(1)
        }
    }

    private fun startBindWechatActivity() {
        BindWechatActivity.startActivity(this)
        // Finishing here keeps back navigation from returning to the filled-in form.
        this.finish()
    }

    private fun startMainActivity() {
        // Before the main screen opens, login status is set to 0 and the stored WeChat code is
        // cleared so it is not reused.
        MainActivity.setLoginStatus(0)
        CommonContextEventObserver.setWechatCode(null)
        MainActivity.startActivity(this)
        finish()
    }

    private fun startPrivacyActivity(privacySwitch : Int) {
        PrivacyActivity.startActivity(this,privacySwitch)
    }
}
