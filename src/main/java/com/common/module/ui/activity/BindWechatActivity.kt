/*
 * Lets the user link a WeChat account. Tapping the image sends a SendAuth request through the
 * application's wxApi, and the returned code arrives later through onNewIntent, which passes it to
 * WechatViewModel.bindWechat. The view model's startRequest drives the waiting dialog, and its
 * uiState reports success, after which the screen moves on to MainActivity. Success and the back
 * button both end in startMainActivity, which clears the application flag set in onCreate.
 */
package com.common.module.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.sdk.commonsdk.biz.proguard.event.ToastEvent
import com.common.module.R
import com.common.module.databinding.ActivityBindWechatBinding
import com.common.module.ui.base.BaseActivity
import com.common.module.ui.binding.onClickChecked
import com.common.module.ui.vm.WechatViewModel
import com.gartalia.memjibb.MApplication
import com.gartalia.memjibb.ui.activity.BActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth

open class BindWechatActivity : BaseActivity() {

    companion object {

        private const val WECHAT_CODE = "wechat_code"

        /**
         * Builds an intent for BActivity and adds the code extra only when one is given, so a null
         * code leaves the extra absent.
         */
        fun startActivity(context: Context, weChatCode: String? = null) {
            val intent =
                Intent(context, BActivity::class.java)
            if (weChatCode != null) {
                intent.putExtra(WECHAT_CODE, weChatCode)
            }
            context.startActivity(intent)
        }
    }

    private var binding: ActivityBindWechatBinding? = null

    internal val mViewModel by viewModels<WechatViewModel>()

    private val mApplication: MApplication by lazy {
        application as MApplication
    }

    private fun initData() {
        launchCoroutine {
            // startRequest is observed as LiveData, so it needs no lifecycle repeat: true shows
            // the waiting dialog and false hides it.
            mViewModel.startRequest.observe(this@BindWechatActivity) {
                if (it) {
                    showWaitingDialog()
                } else {
                    hiddenWaitingDialog()
                }
            }
            // Collection restarts each time the screen reaches STARTED and stops below it, so
            // toasts and navigation happen only while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.uiState.collect {
                    when (it) {
                        is WechatViewModel.UiState.BindWechatSuccess -> {
                            // The back callback is removed first so a back press during finishing
                            // cannot run startMainActivity a second time.
                            backPressedCallback.remove()
                            showToast(ToastEvent.fromText(it.message))
                            startMainActivity()
                        }

                        WechatViewModel.UiState.Idle -> {

                        }
                    }
                }
            }
        }
    }

    private fun initView(binding: ActivityBindWechatBinding) {
        binding.bindWechatImage.onClickChecked {
            // Comparing with true also treats a null wxApi as not installed, so that case shows
            // the toast.
            if (mApplication.wxApi?.isWXAppInstalled == true) {
                // Loading starts before handing off to WeChat, and the result comes back through
                // onNewIntent.
                mViewModel.showLoading()
                SendAuth.Req().let {
                    it.scope = "snsapi_userinfo"
                    it.state = "wechat_login"
                    (application as MApplication).wxApi?.sendReq(it)
                }
            } else {
                showToast(ToastEvent.fromText(getString(R.string.wechat_not_installed)))
            }
        }
    }

    private fun startMainActivity() {
        // Undoes the flag set to true in onCreate before leaving this screen.
        mApplication.flag = false
        MainActivity.loginStatus = 200
        MainActivity.startActivity(this)
        finish()
    }

    // Leaving this screen with back skips binding and goes on to the main screen.
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            startMainActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this activity as owner ties the callback to the activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        val binding = DataBindingUtil.setContentView<ActivityBindWechatBinding>(
            this, R.layout.activity_bind_wechat
        )
        observeContext(mViewModel.contextEvent)
        binding.lifecycleOwner = this
        mApplication.flag = true
        this.binding = binding
        initView(binding)
        initData()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest delivery.
        setIntent(intent)
        if ("YOUR_WECHAT_APP_ID".isNotEmpty()) {
            val weChatCode = intent.getStringExtra(WECHAT_CODE)
            // A null or empty code counts as a failed authorization and shows a toast instead of
            // calling bindWechat.
            if (weChatCode.isNullOrEmpty()) {
                showToast(ToastEvent.fromText(getString(R.string.wechat_auth_failed)))
            } else {
                mViewModel.bindWechat(weChatCode)
            }
        }
    }

    override fun needLogin(): Boolean = false
}
