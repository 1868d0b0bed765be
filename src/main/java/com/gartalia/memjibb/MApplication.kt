/*
 * Bootstraps the process: it stores the Application in the companion, clears caches after a
 * version change, sets up logging, the database and WeChat, then starts ad, short-drama and
 * anti-fraud SDKs only after the user has agreed. Ad startup picks one SDK from the platform in
 * AppState, and its listener later calls checkDjx, which starts the short-drama SDK either
 * directly or after its own Gromore setup. adInitSuccess, read through isReady, turns true only
 * after that listener reports success.
 */
package com.gartalia.memjibb

import android.app.Application
import android.content.Context
import android.os.Process
import android.util.Log
import androidx.core.content.edit
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdPlatform2
import com.bytedance.sdk.commonsdk.biz.proguard.appstate.AppState
import com.bytedance.sdk.commonsdk.biz.proguard.banner.AdSdkRegistry
import com.bytedance.sdk.commonsdk.biz.proguard.djx.DjxGromoreInitializer
import com.bytedance.sdk.commonsdk.biz.proguard.listener.AdInitListener
import com.bytedance.sdk.commonsdk.biz.proguard.location.AppLifecycleTracker
import com.bytedance.sdk.commonsdk.biz.proguard.location.CrashReporter
import com.bytedance.sdk.commonsdk.biz.proguard.location.DeviceInfo
import com.bytedance.sdk.commonsdk.biz.proguard.router.DjxRouter
import com.bytedance.sdk.commonsdk.biz.proguard.storage.ConfigPrefs
import com.bytedance.sdk.commonsdk.biz.proguard.storage.DatabaseManager
import com.bytedance.sdk.commonsdk.biz.proguard.storage.UserInfoDbHelper
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXSdkConfig
import com.bytedance.sdk.djx.model.DJXError
import com.common.module.logic.bean.old.AdPlatform
import com.common.module.ui.base.CrashHandler
import com.ishumei.smantifraud.SmAntiFraud
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Application 入口
 *
 * 封装了 SDK 初始化流程，对外提供：
 * - [init]    在 Application.onCreate 时调用（保存 Application 实例）
 * - [isReady] 广告 SDK 是否已完成初始化
 * - [application] 获取 Context
 */
open class MApplication : Application() {

    /**
     * Set once in onCreate after the app id is registered, and null until then.
     */
    var wxApi: IWXAPI? = null
        private set
    var flag: Boolean = false
    var adInitSuccess: Boolean = false
        /**
         * Written only by onCreate and the AdInitCallback listener, and read by isReady.
         */
        private set

    override fun onCreate() {
        super.onCreate()
        // Must come first, because initShuMei and isReady read the companion application, and
        // reading it before this throws UninitializedPropertyAccessException.
        init(this)
        clearCacheOnVersionChange()
        // Cleared on each process start, so isReady stays false until the ad SDK reports success
        // again.
        adInitSuccess = false
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this))
        Log.e("APP", "Application.onCreate() called, pid=${Process.myPid()}, process=${Application.getProcessName()}")
        Log.println(Log.ERROR, "APP", "===onCreate===")

        val wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxAPI.registerApp("YOUR_WECHAT_APP_ID")
        wxApi = wxAPI

        // 初始化日志开关
        AppState.setLogEnabled(ConfigPrefs.isLogOpen())

        // 初始化数据库
        UserInfoDbHelper.init(this)
        // If getInstance returns null, DatabaseManager is left uninitialised and no error is
        // raised here.
        UserInfoDbHelper.getInstance()?.let { dbHelper ->
            DatabaseManager.initInstance(dbHelper)
        }

        // 已同意用户才初始化广告
        if (ConfigPrefs.isUserAgreed()) {
            // Without consent no ad, crash-reporter, device-id or anti-fraud SDK starts here, and
            // adInitSuccess stays false.
            initAds()
        }

        // 校验应用签名，失败时上报异常
        DeviceInfo.verifySignature(this, "48:24:65:BF:0B:E0:AA:D1:62:95:4E:59:E2:F0:FE:9B:F6:DF:04:6D").exceptionOrNull()?.let {
            // A failed signature check is only reported, and startup carries on.
            CrashReporter.reportException(it)
        }
        registerActivityLifecycleCallbacks(AppLifecycleTracker.instance)
    }

    /**
     * Passes the result of the separate Gromore setup to onDjxInit, which starts the short-drama
     * SDK only on success.
     */
    inner class DjxConfigCallback : DjxGromoreInitializer.Callback {
        override fun onResult(success: Boolean) = onDjxInit(success)
    }

    open inner class AdInitCallback : AdInitListener {
        override fun success() {
            Log.d(TAG, "failed: 广告初始化成功")
            // checkDjx runs before the flag is set, so isReady still returns false while
            // short-drama setup is being started.
            onAdInitSuccess()
            checkDjx()
            adInitSuccess = true;

        }

        /**
         * The failure code and message are not kept, and only the flag is reset.
         */
        override fun failed(code: String, msg: String?) {
            Log.d(TAG, "failed: 广告初始化失败")
            adInitSuccess = false;
        }
    }

    /**
     * True while the device ids (IMEI/OAID) have not been restored yet, so the caller asks for the
     * stored base data.
     */
    fun needSettingBaseData(): Boolean = AppState.getOaid() == "0"

    fun onAdInitSuccess() {
        // 广告初始化成功后可在此处执行广告相关逻辑
    }

    /**
     * On the Gromore platform the ad SDK has already set up Gromore, so the short-drama SDK starts
     * at once; other platforms need their own Gromore setup, which reaches initDjx through
     * DjxConfigCallback and onDjxInit.
     */
    open fun checkDjx() {
        val conf = "YOUR_DJX_APP_ID"
        if (conf.isEmpty()) {
            Log.d(TAG, "checkDjx: 不存在短剧配置，跳过短剧初始化")
            return
        }
        val ad_plantform = AppState.getAdPlatform();
        if (ad_plantform == AdPlatform.Gromore.platform) {
            initDjx()
        } else {
            Log.d(TAG, "checkDjx: 不是Gromore平台，为短剧单独初始化Gromore")
            DjxGromoreInitializer().init(this, DjxConfigCallback())
        }
    }

    /**
     * Example: stored "1.0" and installed "1.1" delete both cache dirs and store "1.1"; a first
     * launch with no stored value also clears them.
     */
    fun clearCacheOnVersionChange() {
        val prefs = getSharedPreferences("VERSION", Context.MODE_PRIVATE)
        val savedVersion = prefs.getString("version", null)
        val currentVersion = packageManager.getPackageInfo(packageName, 0).versionName
        if (savedVersion == null || savedVersion != currentVersion) {
            cacheDir.deleteRecursively()
            externalCacheDir?.deleteRecursively()
            // commit = false writes the version asynchronously, so the method does not wait on
            // disk.
            prefs.edit(commit = false) { putString("version", currentVersion) }
            Log.d(TAG, "缓存已清空，版本已更新为: $currentVersion")
        }
    }

    fun initAds() {
        CrashReporter.init(this)
        // Must run before the when below, because the Gromore config reads the Android id from
        // AppState.
        initDeviceIds()
        val ad_plantform = AppState.getAdPlatform();
        // There is no else branch, so an unknown platform value starts no ad SDK and adInitSuccess
        // stays false.
        when (ad_plantform) {
            AdPlatform.Gromore.platform -> {
                val mad = AdPlatform2.AdStateTouTiao(
                    "萌金宝", AppState.getAdPlatformId(), false,
                    AppState.getAndroidId()
                )
                AdSdkRegistry.init(
                    this,
                    mad,
                    AdInitCallback()
                )
            }

            AdPlatform.GdtUnion.platform -> AdSdkRegistry.init(
                this,
                AdPlatform2.GdtPlatform(
                    AppState.getAdPlatformId()
                ), AdInitCallback()
            )

            AdPlatform.Taku.platform -> AdSdkRegistry.init(
                this,
                AdPlatform2.AdStateAnythink(
                    AppState.getAdPlatformId(),
                    AppState.getAdPlatformKey(), false
                ), AdInitCallback()
            )
        }
        val gateway_user_id = ConfigPrefs.getGatewayUserId();
        // Zero is treated as "no gateway user", so no user id is attached to crash reports.
        if (gateway_user_id != 0) {
            CrashReporter.setUserId(gateway_user_id.toString())
        }
        initShuMei()
    }

    /**
     * "0" marks an id that has not been cached yet. The id is read from the device once and stored
     * in ConfigPrefs, and later launches reuse the stored value.
     */
    fun initDeviceIds() {
        val cachedAndroidId = ConfigPrefs.getAndroidId()
        if (cachedAndroidId == "0") {
            val androidId = DeviceInfo.getAndroidId(this)
            ConfigPrefs.setAndroidId(androidId)
            AppState.setAndroidId(androidId)
        } else {
            AppState.setAndroidId(cachedAndroidId)
        }
    }

    fun initShuMei() {
        val id = "default"
        if (id.isBlank()) return
        val smOption = SmAntiFraud.SmOption().apply {
            organization = "YOUR_SHUMEI_ORGANIZATION"
            appId = id
            publicKey = "MIIDLzCCAhegAwIBAgIBMDANBgkqhkiG9w0BAQUFADAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wHhcNMjUxMTE3MDQwMDA2WhcNNDUxMTEyMDQwMDA2WjAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCZLJGWuOC2XPPNQCFPaoEL01UxZxZFRJgv9Otnp3WTRYpymk/XREslhdlTzw1uDn+ZmalF3uD+1BiNbx5w5UnhnJ/893r5BxaUE2toF2jKUTLwxS23GhXODBrQV4thw19mWHjYGWvuKef7CEYZ+1pYLCMu+8Mab/6LTmojfADXNg1lLLcAV+FmySC6g6VPsO99xKDwDQVC+eFdaJ46JbNL0gF//tCM4TF80E/2+HFZvHlIt0h+BG2h3kLUwj3omc5WgDYCIX0gkYY8hrRxIn/PhPL9XWI0f4heEnceWPiR91mNLSRj6qUffkjLZN/S2xPOJwfFtv6mwi24+9JEweKNAgMBAAGjUDBOMB0GA1UdDgQWBBRABgFdrSr+GG/BdVNeACqUQYujrzAfBgNVHSMEGDAWgBRABgFdrSr+GG/BdVNeACqUQYujrzAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQALd3rOuxTs7HJWUKM8VziQgtDkYdo3eD52/LpWG21WVaHlwvKT31d3M8NL1Ok4jG1JHEnb2Rj+XjJ1fdQz3KOfHwhduVKVPpVwffQfaGQKRtHKw7g8IS07+KhXg3AbbnehsuguxxppSfN7f0oTaWzvcp2fXY8nT88npriP2po6CED6V1IO5iJKaKNlRR9+xBX274tFSY/L4y507qK8BUNZ8Brus2bebnGZHrgP9nOQyPxWGGmj5ouGCJ6A0OQkimcbJiWdVRCwpqIjPfCP9lCuj8SXMcMkZjqf30hCHJf3AM6W6mQuKATL8NgXg7qEaxRix+z3DUR/PHt1K7GqOvpr"
        }
        // Created with the companion application, which onCreate set before this method could run.
        val smAntiFraud = SmAntiFraud.create(application, smOption)
        Log.d(TAG, "initShuMei: $smAntiFraud DeviceId: ${SmAntiFraud.getDeviceId()}")
    }

    /**
     * A failed Gromore setup is dropped without a log or a retry.
     */
    open fun onDjxInit(success: Boolean) {
        if (success) {
            initDjx()
        }
    }

    open fun initDjx() {
        Log.d(TAG, "initDjx:开始初始化 ")
        // Despite its name this holds the built config, with the router attached before it is
        // passed to DJXSdk.init.
        val configBuilder = DJXSdkConfig.Builder()
            .debug(false)
            .newUser(false)
            .build().apply {
                setRouter(DjxRouter)
            }
        DJXSdk.init(this, "SDK_Setting.json", configBuilder)
        // start is called straight after init, and its result is only logged by onDjxStart.
        DJXSdk.start { isSuccess, message, error -> onDjxStart(isSuccess, message, error) }
    }

    private fun onDjxStart(isSuccess: Boolean, message: String?, error: DJXError?) {
        Log.d(TAG, "doInitTask: $isSuccess, $message, $error")
    }

    companion object {
        private const val TAG = "MApplication"

        /**
         * Holds the instance passed to init, and reading it before init throws.
         */
        lateinit var application: Application

        fun init(application: Application) {
            this.application = application
        }

        /**
         * Returns false if application is not an MApplication, and throws if init has not run yet.
         */
        fun isReady(): Boolean {
            return (application as? MApplication)?.adInitSuccess == true;
        }
    }
}
