package com.common.module.ui.base

import android.content.Context
import com.bytedance.sdk.commonsdk.biz.proguard.location.CrashReporter

/**
 * Uncaught-exception handler installed by MApplication: reports the exception, then hands it to
 * the handler that was in place before, so the process still ends as usual.
 */
class CrashHandler(private val context: Context) : Thread.UncaughtExceptionHandler {

    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        runCatching { CrashReporter.reportException(throwable) }
        previous?.uncaughtException(thread, throwable)
    }
}
