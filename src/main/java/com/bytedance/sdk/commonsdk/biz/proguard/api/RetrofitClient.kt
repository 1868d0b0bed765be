/*
 * Builds one Retrofit instance with Gson conversion over an OkHttp client, and creates service
 * proxies from it. The client stamps identity headers on each request and logs full traffic.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.api

import com.bytedance.sdk.commonsdk.biz.proguard.appstate.AppState
import com.ishumei.smantifraud.SmAntiFraud
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

object RetrofitClient {
    /**
     * Built when RetrofitClient is first used. The base URL comes from the app.base.url system
     * property, with a default, and Retrofit rejects a base URL that lacks a trailing slash.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("app.base.url", "https://api.example/"))
        .addConverterFactory(GsonConverterFactory.create())
        .client(createClient()).build()

    fun <T> createService(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }

    private fun createLoggingInterceptor(): HttpLoggingInterceptor {
        val logger = HttpLoggingInterceptor(HttpLogger())
        logger.level = HttpLoggingInterceptor.Level.BODY
        // Keep the auth token out of the logs.
        logger.redactHeader("Authorization")
        return logger
    }

    private fun createClient(): OkHttpClient {
        // Interceptors run in the order they are added, so the logger sees the headers
        // AuthInterceptor added; this is why Authorization is redacted.
        return OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor())
            .addInterceptor(createLoggingInterceptor())
            .build()
    }

    class AuthInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val builder: Request.Builder = original.newBuilder()
            // Values are read from AppState on every request, so a new token applies to the next
            // call without rebuilding the client. addHeader appends to, rather than replaces, an
            // existing header of the same name.
            builder.addHeader("Authorization", AppState.getUtParam())
            builder.addHeader("App-Code", "YOUR_APP_CODE")
            builder.addHeader("OS-Type", "android")
            builder.addHeader("App-Version", "16")
            builder.addHeader("Deviceid", AppState.getDeviceSummary())
            builder.addHeader("Unique-Key", AppState.getUserCode())
            builder.addHeader("Uniqueid", SmAntiFraud.getDeviceId())
            builder.addHeader("Channel", "normal".lowercase())
            return chain.proceed(builder.build())
        }
    }
}
