/*
 * Gates the crash-report SDK behind enabled, which is true whenever the configured app ID string
 * is non-empty. init registers the app and tags the device model with the build brand and model.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.location

import android.content.Context
import android.os.Build
import android.util.Log

import com.tencent.bugly.crashreport.CrashReport

/**
 * BUGLY异常上报
 */
object CrashReporter {
    val instance get() = this
    val enabled = "YOUR_BUGLY_APP_ID".isNotEmpty()


    fun init(context: Context) {
        if (enabled) {
            CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false)
            // 可选：设置设备信息
            CrashReport.setDeviceModel(context, "memjibbNormal_${Build.BRAND}_${Build.MODEL}")
        }
    }

    fun setUserId(id: String) {
        if (enabled) {
            CrashReport.setUserId(id)
        }
    }

    fun reportException(e: Throwable) {
        // The stack trace goes through Logger on every call, even when enabled is false.
        val errorLog = Log.getStackTraceString(e)
        Logger.logError("Bugly", errorLog)
        if (enabled) {
            CrashReport.postCatchedException(e)
        }
    }

}
