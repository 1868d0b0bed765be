/*
 * Checks how reply codes map to ApiException subclasses at two levels. The first level hands a
 * fabricated Retrofit success to ResponseCallback and BodyCallback. The second drives
 * AppRepository against the test server until it returns each error. For code 200,
 * ResponseCallback yields the data and BodyCallback the whole envelope, while every other listed
 * code becomes an exception carrying the envelope's message and code. respond reads the captured
 * Result right after onResponse returns, so it relies on the callbacks resuming the continuation
 * synchronously.
 */
package com.common.module

import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiException
import com.bytedance.sdk.commonsdk.biz.proguard.api.BodyCallback
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseCallback
import com.bytedance.sdk.commonsdk.biz.proguard.api.RetrofitClient
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.common.module.logic.bean.old.BaseBean
import com.common.module.logic.bean.old.UserLoginRequestBean
import com.common.module.logic.repository.network.service.HttpService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Call
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

class DataErrorCodesTest : AppTest() {

    @Test
    fun callbacksTurnEachCodeIntoTheExceptionCallersCatch() {
        // Several codes can share one type: 503 and 400 both map to RetryableError.
        val expected = mapOf(
            401 to ApiException.TokenExpiredException::class, 4011 to ApiException.RefreshToken::class,
            4001 to ApiException.CodeError::class, 4002 to ApiException.ImgCodeRequired::class,
            4003 to ApiException.ImgCodeError::class, 4004 to ApiException.NeedInviteCode::class,
            4005 to ApiException.NotRegistered::class, 4006 to ApiException.RegisterError::class,
            4007 to ApiException.GoBindWechat::class, 4008 to ApiException.Verification::class,
            4009 to ApiException.VerificationNew::class, 500 to ApiException.ServerError::class,
            503 to ApiException.RetryableError::class, 400 to ApiException.RetryableError::class, 502 to ApiException.ServerException::class,
            4000 to ApiException.BusinessException::class
        )
        for ((code, type) in expected) {
            for (whole in listOf(false, true)) {
                // The cast fails the test when the result is a success or an exception outside
                // ApiException.
                val e = respond(code, whole).exceptionOrNull() as ApiException
                assertEquals("$code", type, e::class)
                // respond sets the message to "m" plus the code, for example m4007 for 4007, so
                // both the message and the code are checked as carried through.
                assertEquals("m$code", e.msg)
                assertEquals("$code", code, e.code)
            }
        }
        // For 200, ResponseCallback yields only the data field "ok", while BodyCallback yields the
        // whole BaseBean, which is compared by equality.
        assertEquals("ok", respond(200, false).getOrThrow())
        assertEquals(BaseBean(200, "m200", "ok"), respond(200, true).getOrThrow())
        // a cancelled call fails quietly ("canceled"), but an error code still wins
        assertTrue(respond(200, false, cancel = true).exceptionOrNull() is IOException)
        assertTrue(respond(401, true, cancel = true).exceptionOrNull() is ApiException.TokenExpiredException)
    }

    @Test
    fun backendErrorsReachCallersAsTheirExceptions() = runBlocking {
        val phone = "13900000411"
        ensureUser(phone)
        val captcha = AppRepository.fetchImgCode().getOrThrow()
        // The test server exposes the correct captcha answer, so the first login can fail on the
        // password alone.
        val code = server.captchaCodeFor(captcha.captKey)
        val wrongPassword = AppRepository.login(UserLoginRequestBean(phone, "wrong", captcha.captKey, code, null))
        assertTrue(wrongPassword.exceptionOrNull() is ApiException.BusinessException)
        // Prefixing x makes only the captcha wrong while the password is right, which isolates
        // CodeError.
        val wrongCaptcha = AppRepository.login(UserLoginRequestBean(phone, "123456", captcha.captKey, "x$code", null))
        assertTrue(wrongCaptcha.exceptionOrNull() is ApiException.CodeError)
        login(phone)
        // After expireToken the profile call fails with RefreshToken, and after expireAllTokens it
        // fails with TokenExpiredException, so the two server states reach callers as different
        // exceptions.
        server.expireToken(phone)
        assertTrue(AppRepository.fetchProfile().exceptionOrNull() is ApiException.RefreshToken)
        server.expireAllTokens(phone)
        assertTrue(AppRepository.fetchProfile().exceptionOrNull() is ApiException.TokenExpiredException)
    }

    /** Feeds one reply envelope with [code] to ResponseCallback ([whole] false) or BodyCallback. */
    @Suppress("UNCHECKED_CAST")
    private fun respond(code: Int, whole: Boolean, cancel: Boolean = false): Result<Any?> {
        var result: Result<Any?>? = null
        // A real Retrofit call from HttpService.privacy serves as the call object; respond never
        // executes it, and only cancels it or passes it to a callback.
        val call = RetrofitClient.createService(HttpService::class.java).privacy() as Call<BaseBean<Any?>>
        // Cancelling before onResponse sets up the cancelled-call cases asserted in the first
        // test.
        if (cancel) call.cancel()
        // Response.success always gives HTTP 200, so only the envelope's code varies between
        // cases, with the message "m" plus the code and the data "ok".
        val reply = Response.success(BaseBean<Any?>(code, "m$code", "ok"))
        // BodyCallback is typed to resume with the whole BaseBean and ResponseCallback with its
        // data, which matches the two assertions for 200.
        if (whole) {
            BodyCallback(call, Continuation<BaseBean<Any?>>(EmptyCoroutineContext) { result = it }).onResponse(call, reply)
        } else {
            ResponseCallback(call, Continuation<Any?>(EmptyCoroutineContext) { result = it }).onResponse(call, reply)
        }
        // The !! fails if neither callback resumed the continuation before onResponse returned.
        return result!!
    }

    /**
     * Registers the phone with password 123456 only when userCodeOf throws
     * IllegalArgumentException for it.
     */
    private fun ensureUser(phone: String) {
        try {
            server.userCodeOf(phone)
        } catch (e: IllegalArgumentException) {
            server.addUser(phone, "123456", null)
        }
    }
}
