package com.bytedance.sdk.commonsdk.biz.proguard.djx

import android.content.Context
import com.bytedance.sdk.commonsdk.biz.proguard.location.DeviceInfo
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController

/**
 * The short-drama SDK shows its ads through Gromore. When the app's own ad platform is another
 * network, this starts Gromore for it and reports the outcome once through [Callback].
 */
class DjxGromoreInitializer {

    interface Callback {
        fun onResult(success: Boolean)
    }

    fun init(context: Context, callback: Callback) {
        val config = TTAdConfig.Builder()
            .appId(GROMORE_APP_ID)
            .appName(APP_NAME)
            .debug(false)
            .customController(object : TTCustomController() {
                override fun getAndroidId(): String = DeviceInfo.getAndroidId(context)
            })
            .build()
        TTAdSdk.init(context, config)
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() = callback.onResult(true)

            override fun fail(code: Int, msg: String?) = callback.onResult(false)
        })
    }

    companion object {
        private const val GROMORE_APP_ID = "YOUR_DJX_GROMORE_APP_ID"
        private const val APP_NAME = "萌金宝"
    }
}
