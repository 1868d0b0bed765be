/*
 * Forwards each line from OkHttp's logging interceptor to Logger.logDebug with tag "HttpLogger";
 * keeps no state.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.api

import com.bytedance.sdk.commonsdk.biz.proguard.location.Logger
import okhttp3.logging.HttpLoggingInterceptor

/**
 * OkHttp 日志输出，经 Logger 受日志开关控制
 */
class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Logger.logDebug("HttpLogger", message)
    }
}
