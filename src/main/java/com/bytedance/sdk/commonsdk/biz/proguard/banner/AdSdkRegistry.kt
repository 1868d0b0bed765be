/*
 * Holds the ad network chosen at startup in one process-wide object. init stores the platform,
 * clears the ready flag and starts that network's SDK; only the SDK's success callback sets the
 * flag again through onInitSuccess. The Result-returning platform getters succeed only while the
 * flag is set, so each of them fails until a start callback reports success. userId resolves the
 * id that reward verification sends, from setUserId or the logged-in user.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.banner

import android.app.Application
import com.anythink.core.api.ATSDK
import com.anythink.core.api.ATSDKInitListener
import com.bytedance.sdk.commonsdk.biz.proguard.appstate.AppState
import com.bytedance.sdk.commonsdk.biz.proguard.callback.AdInitListener
import com.bytedance.sdk.commonsdk.biz.proguard.platform.AdPlatform2
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.qq.e.comm.managers.GDTAdSdk

/**
 * Owns the active ad network: starts its SDK, and keeps the platform and the user id that
 * server-side reward verification sends. The platform is answered only once the SDK reported
 * success.
 */
object AdSdkRegistry {
    /**
     * Returns the object itself, for callers that use instance-style access.
     */
    val instance: AdSdkRegistry get() = this

    private var platform: AdPlatform2? = null
    /**
     * Set only by onInitSuccess and reset on every init, so re-initialising hides the platform
     * until the new SDK's start succeeds; a failed start leaves it false.
     */
    private var initialized = false
    private var userId: String? = null

    fun init(app: Application, platform: AdPlatform2, listener: AdInitListener) {
        this.platform = platform
        initialized = false
        when (platform) {
            is AdPlatform2.AdStateTouTiao -> {
                val config = TTAdConfig.Builder()
                    .appId(platform.appId)
                    .appName(platform.appName)
                    .debug(platform.debug)
                    .customController(object : TTCustomController() {
                        // The SDK takes the Android id from the value passed in AdStateTouTiao
                        // rather than reading it itself.
                        override fun getAndroidId(): String = platform.androidId
                    })
                    .build()
                TTAdSdk.init(app, config)
                TTAdSdk.start(object : TTAdSdk.Callback {
                    override fun success() = onInitSuccess(listener)

                    // The TouTiao branch passes the SDK's numeric code as text; the other two
                    // branches report "500" because their failures carry no code.
                    override fun fail(code: Int, msg: String?) = listener.failed("$code", msg)
                })
            }

            is AdPlatform2.GdtPlatform -> {
                GDTAdSdk.initWithoutStart(app, platform.appId)
                GDTAdSdk.start(object : GDTAdSdk.OnStartListener {
                    override fun onStartSuccess() = onInitSuccess(listener)

                    override fun onStartFailed(e: Exception?) = listener.failed("500", e?.message)
                })
            }

            is AdPlatform2.AdStateAnythink -> {
                ATSDK.setNetworkLogDebug(platform.debug)
                ATSDK.init(app, platform.appId, platform.appKey, object : ATSDKInitListener {
                    override fun onSuccess() = onInitSuccess(listener)

                    override fun onFail(errorMsg: String?) = listener.failed("500", errorMsg)
                })
            }
        }
    }

    private fun onInitSuccess(listener: AdInitListener) {
        initialized = true
        listener.success()
    }

    fun isSdkInitialized(): Boolean = initialized

    fun currentPlatform(): Result<AdPlatform2> {
        val current = platform
        // Both checks are needed: platform is stored before the SDK start completes, so a platform
        // alone does not mean the SDK is ready.
        return if (initialized && current != null) {
            Result.success(current)
        } else {
            Result.failure(IllegalStateException("请检查广告SDK是否初始化成功"))
        }
    }

    fun getCurrentPlatform(): Result<AdPlatform2> = currentPlatform()

    fun getAdPlatform(): Result<AdPlatform2> = currentPlatform()

    val adPlatform: Result<AdPlatform2>
        @JvmName("adPlatformResult") get() = currentPlatform()

    fun setUserId(userId: String) {
        this.userId = userId
    }

    /**
     * The id set by the screens, else the logged-in user's id.
     */
    fun userId(): Result<String> {
        // An empty or "0" stored id counts as unset, and a logged-in id of 0 counts as absent;
        // e.g. setUserId("0") with AppState id 123 yields "123", and with AppState id 0 the result
        // is a failure.
        val id = userId?.takeIf { it.isNotEmpty() && it != "0" }
            ?: AppState.getUserId().takeIf { it != 0 }?.toString()
        return if (id != null) {
            Result.success(id)
        } else {
            Result.failure(IllegalStateException("请检查userId是否为空"))
        }
    }

    /**
     * A doubled reward is another rewarded video, so it is offered while the ad SDK is up.
     */
    fun isRewardDoubleAllowed(): Boolean = initialized
}
