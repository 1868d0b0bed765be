/*
 * Runs the launch screen. Nothing starts until the user has accepted the privacy dialog. After
 * that, view-model LiveData results are chained in a fixed order: app update check, then user and
 * token validation, then splash ad unit lookup, then splash ad load and show, and finally the main
 * screen. Each observer in initData makes the next view-model call, so the flow moves forward only
 * when each result is posted. Ad loading and ad showing both wait for the application's ad
 * initialization, but only within what is left of a 5000 ms budget counted from
 * splashRealShowTime. After the ad closes, the jump to the main screen needs both adFinish and
 * canJump, and onPause and onResume toggle canJump so the jump does not happen while the activity
 * is in the background.
 */
package com.common.module.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.commonsdk.biz.proguard.ad.AdLoadCallback
import com.bytedance.sdk.commonsdk.biz.proguard.ad.AdShowCallback
import com.bytedance.sdk.commonsdk.biz.proguard.appstate.AppState
import com.bytedance.sdk.commonsdk.biz.proguard.banner.SplashAdManager
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.DialogCloseListener
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PrivacyListener
import com.bytedance.sdk.commonsdk.biz.proguard.location.CrashReporter
import com.bytedance.sdk.commonsdk.biz.proguard.location.Logger
import com.bytedance.sdk.commonsdk.biz.proguard.timeout.TimeoutWaiter
import com.common.module.R
import com.common.module.databinding.ActivitySplashBinding
import com.common.module.ui.base.BaseActivity
import com.common.module.ui.dialog.PrivacyDialog
import com.common.module.ui.dialog.UpdateAppDialog
import com.common.module.ui.vm.SplashViewModel
import com.gartalia.memjibb.MApplication
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
open class SplashActivity : BaseActivity() {

    internal val viewModel: SplashViewModel by viewModels()

    private val mApplication: MApplication by lazy {
        application as MApplication
    }

    private var activitySplashBinding: ActivitySplashBinding? = null
    /**
     * Start of the 5000 ms ad wait budget, in epoch milliseconds. It is set once consent is known,
     * either right away in initView or inside the agree callback.
     */
    private var splashRealShowTime: Long = 0

    // 最大等待时间5秒
    companion object {
        private const val MAX_SPLASH_WAIT_TIME = 5000
        private const val TAG = "SplashActivity"
    }

    internal val splashAdManager: SplashAdManager by lazy {
        SplashAdManager()
    }


    private var canJump = false
    internal var adFinish = false
    /**
     * canJump and adFinish work as a handshake. If the ad closes while the activity is paused,
     * this call only sets canJump to true, and onResume then calls back in with adFinish already
     * true and jumps. If the ad closes while resumed, canJump is already true from onResume, so
     * the jump happens at once.
     */
    internal fun canGoToNext() {
        if (canJump && adFinish) {
            startMainActivity()
        } else {
            this.canJump = true
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivitySplashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        observeContext(viewModel.contextEvent)
        // Binding the layout to this lifecycle keeps any LiveData expressions in the layout
        // updating.
        binding.lifecycleOwner = this
        activitySplashBinding = binding
        initView()
        initData()


    }

    private fun initData() {
        val newReleaseResponseBean = viewModel.newReleaseResponseBean
        newReleaseResponseBean.observe(this) {
            // When the reported version number is above 16, the update dialog is shown and the
            // user info fetch is put off until that dialog closes. Otherwise the user info is
            // fetched immediately.
            if (it.verNumber > 16) {
                val updateAppDialog = UpdateAppDialog()
                updateAppDialog.dialogListener = (object : DialogCloseListener {
                    override fun dialogClose() {
                        viewModel.fetchUserInfo()
                    }
                })
                val bundle = Bundle()
                bundle.putSerializable("updateInfo", it)
                updateAppDialog.arguments = bundle
                addFragment(updateAppDialog)
            } else {
                viewModel.fetchUserInfo()
            }
        }

        val userInfoResponseBean = viewModel.userInfoResponseBean
        userInfoResponseBean.observe(this) {
            Log.d(TAG, "initData: $it")
            // A null result sends the user to login.
            if (it == null) {
                startLogin()
            } else {
                // Times are compared in seconds. For example, with nowStamp 1000 and exp 9000,
                // 8000 seconds remain, which is more than 7200, so the token is used as it is.
                // With exp 8000 only 7000 remain, so the user info is refreshed. Once refreshExp
                // has passed, only a new login helps.
                val nowStamp =System.currentTimeMillis()/1000
                if (nowStamp<it.tokenInfo.refreshExp.toLong()){
                    val exp = it.tokenInfo.exp.toLong()
                    // token剩余有效期需超过2小时
                    if ((nowStamp< exp)&&(exp-nowStamp)>7200L) {
                        // The token is stored before the ad unit is requested.
                        AppState.setUtParam(it.tokenInfo.token)
                        viewModel.getAdUnit()
                    } else {
                        viewModel.refreshUserInfo()
                    }
                }else{
                    startLogin()
                }
            }
        }

        // A refreshed user also leads to the ad unit request, so both token paths end at
        // getAdUnit.
        val userInfo = viewModel.userInfo
        userInfo.observe(this){
            viewModel.getAdUnit()
        }

        val splashAdUnit = viewModel.splashAdUnit
        splashAdUnit.observe(this) {
            Logger.instance.logDebug(TAG, "开屏广告位====$it")
            // An empty ad unit id is reported and the ad is skipped entirely.
            if (it.adUnitId != "") {
                // loadSplashAd suspends, so it runs in lifecycleScope, which is cancelled when the
                // activity is destroyed.
                lifecycleScope.launch {
                    loadSplashAd(it.adUnitId)
                }
            } else {
                CrashReporter.instance.reportException(RuntimeException(getString(R.string.splash_ad_unit_empty)))
                startMainActivity()
            }
        }
    }

    private fun initView() {
        if (viewModel.userAgree) {
            splashRealShowTime = System.currentTimeMillis()
            viewModel.getAppUpdate()

        } else {
            val privacyDialog = PrivacyDialog()
            privacyDialog.privacyListener = (object : PrivacyListener {
                override fun agree() {
                    splashRealShowTime = System.currentTimeMillis()
                    viewModel.setUserAgree()
                    (application as MApplication).initAds()
                    loadTheme {
                        viewModel.getAppUpdate()
                    }

                }

                override fun disagree() {
                    finish()
                }

                override fun showPrivacy(position: Int) {
                    startPrivacyActivity(position)
                }

            })
            addFragment(privacyDialog)
        }
    }

    /**
     * The budget is what remains of the 5000 ms. For example, consent at time t and a call at
     * t+1200 leave 3800 ms. Any result other than true, including null, skips the ad.
     */
    internal suspend fun loadSplashAd(adUnitId: String) {
        // 计算剩余的等待时间，确保总时间不超过5秒
        val elapsedTime = System.currentTimeMillis() - splashRealShowTime
        val remainingTime = MAX_SPLASH_WAIT_TIME - elapsedTime

        // 等待初始化完成，但最多等待剩余时间
        val initSuccess = TimeoutWaiter.waitFor(
            tag = TAG,
            operation = "loadSplashAd",
            timeoutMs = remainingTime
        ) {
            mApplication.adInitSuccess
        }

        if (initSuccess == true) {
            splashAdManager.loadSplashAd2(this, adUnitId, object : AdLoadCallback{
                override fun success() {
                    // The load callback is not a suspend function, so showing the ad needs a fresh
                    // coroutine.
                    this@SplashActivity.lifecycleScope.launch {
                        showSplashAd()
                    }

                }

                override fun failed(code: String, message: String) {
                    Logger.instance.logDebug("TAG", "开屏广告加载失败,message===$message")
                    startMainActivity()
                }
            })
        } else {
            // 剩余时间到了但初始化还没完成，直接跳转主页
            startMainActivity()
        }
    }

    /**
     * The shared MainActivity.themeData is replaced only when the returned menu is non-empty, so a
     * null or empty result keeps the old list. onComplete runs in every case that reaches this
     * callback.
     */
    fun loadTheme(onComplete: (() -> Unit)? = null) {
        viewModel.getThemeData {
            val menu = it?.menu
            if (!menu.isNullOrEmpty()) {
                MainActivity.themeData.clear()
                MainActivity.themeData.addAll(menu)
            }
            onComplete?.invoke()
        }
    }

    internal suspend fun showSplashAd() {
        // 计算剩余时间
        val elapsedTime = System.currentTimeMillis() - splashRealShowTime
        val remainingTime = MAX_SPLASH_WAIT_TIME - elapsedTime

        val initSuccess = TimeoutWaiter.waitFor(
            tag = TAG,
            operation = "showSplashAd",
            timeoutMs = remainingTime
        ) {
            mApplication.adInitSuccess
        }
        if (initSuccess == true && activitySplashBinding != null) {
            // The root layout is emptied so the ad is drawn into a bare container.
            activitySplashBinding!!.rootLayout.removeAllViews()
            val splashAdCl = activitySplashBinding!!.rootLayout
            splashAdManager.showSplashAd(this@SplashActivity, splashAdCl, object :
                AdShowCallback {
                override fun show(adInfo: String?) {
                    // Ad info is reported only when the SDK provides it.
                    adInfo?.let {
                        viewModel.adInfoRepost(it)
                    }

                    Logger.instance.logDebug(TAG, "开屏广告展示")
                }

                override fun error(
                    code: String?,
                    msg: String?
                ) {
                    Logger.instance.logDebug(TAG, "error:开屏广告加载失败 ")
                    startMainActivity()
                }

                // Closing does not jump directly; it goes through the canGoToNext handshake, so a
                // close that happens while paused waits for onResume.
                override fun close(complete:Boolean) {
                    //广告关闭需要触发的回调
                    Logger.instance.logDebug(TAG, "开屏广告关闭")

                    splashAdManager.release()

                    adFinish = true
                    canGoToNext()
                }

            })
        } else {
            // 初始化未完成、时间已耗尽或布局不可用，跳转主页
            startMainActivity()
        }
    }


    /**
     * The back key is consumed so the splash flow cannot be left halfway.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 屏蔽返回键
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        super.onPause()
        canJump = false
    }

    /**
     * This only acts if canJump was set while paused, which happens when the ad closes in the
     * background. canJump is then set to true so that a later close jumps at once.
     */
    override fun onResume() {
        super.onResume()
        if (this.canJump) {
            this.canGoToNext()
        }
        this.canJump = true
    }

    /**
     * This is reached from every failure path as well as after the ad. It loads theme data first,
     * then opens the main screen and finishes this activity.
     */
    fun startMainActivity() {
        Log.d(TAG, "startMainActivity: ")
        loadTheme {
            MainActivity.startActivity(this)
            finish()
        }
    }

    fun startPrivacyActivity(position: Int) {
        PrivacyActivity.startActivity(this, position)
    }


}
