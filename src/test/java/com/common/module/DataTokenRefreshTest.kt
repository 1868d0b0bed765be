/*
 * Covers two ways an aging token gets renewed. A request made with a token that has less than two
 * hours left leads to exactly one user/token/refresh call. A RefreshToken error handled by
 * BaseViewModel refreshes the token and posts a success toast. Each test shortens the token
 * lifetime on the test server, and the After hook restores the seven-day and thirty-day values so
 * later tests start from the default.
 */
package com.common.module

import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiException
import com.bytedance.sdk.commonsdk.biz.proguard.appstate.AppState
import com.bytedance.sdk.commonsdk.biz.proguard.event.ToastEvent
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.common.module.logic.bean.old.AnswerRequestBean
import com.common.module.ui.vm.BaseViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class DataTokenRefreshTest : AppTest() {
    /**
     * One day in seconds, 86400, since setTokenTtl takes seconds.
     */
    private val day = 24 * 3600L

    /**
     * Runs after every test, including failed ones, so a shortened lifetime never leaks into the
     * next test.
     */
    @After
    fun defaultTtl() = server.setTokenTtl(7 * day, 30 * day)

    @Test
    fun requestsRefreshTheTokenWhenLessThanTwoHoursRemain() = runBlocking {
        val phone = "13900000421"
        ensureUser(phone)
        // 7260 seconds is one minute above the two-hour line, so no refresh is needed; the 7140
        // seconds set below falls one minute under it, and after a new login the answer flips.
        server.setTokenTtl(2 * 3600 + 60, 30 * day)
        login(phone)
        assertFalse(AppRepository.needsTokenRefresh())
        server.setTokenTtl(2 * 3600 - 60, 30 * day)
        login(phone)
        assertTrue(AppRepository.needsTokenRefresh())

        // Counting refreshes beforehand lets the assertion demand exactly one refresh across the
        // question fetch and the answer submission.
        val refreshes = server.received("user/token/refresh").size
        val oldToken = AppState.getUtParam()
        val q = AppRepository.fetchQuestionList().getOrThrow().questions.first()
        AppRepository.submitAnswer(AnswerRequestBean(q.id, q.answer, "${System.currentTimeMillis() / 1000}")).getOrThrow()
        assertEquals(refreshes + 1, server.received("user/token/refresh").size)
        assertNotEquals(oldToken, AppState.getUtParam())
    }

    @Test
    fun anExpiredTokenIsRefreshedByTheViewModel() {
        val phone = "13900000422"
        ensureUser(phone)
        login(phone)
        server.expireToken(phone)
        val error = runBlocking { AppRepository.fetchProfile().exceptionOrNull() }
        assertTrue(error is ApiException.RefreshToken)

        val vm = object : BaseViewModel() {}
        // The RefreshToken error from the failed profile fetch is handed to the view model the way
        // a caller would hand it over.
        vm.handleDefaultError("profile", error!!)
        // The refresh replies asynchronously, so the test waits for the toast event instead of
        // reading the value at once.
        waitUntil { vm.contextEvent.value is ToastEvent }
        assertEquals(
            RuntimeEnvironment.getApplication().getString(R.string.token_refresh_success),
            (vm.contextEvent.value as ToastEvent).message
        )
        // The profile fetch succeeds after the toast, which shows that the refreshed token was
        // stored and is in use.
        assertTrue(runBlocking { AppRepository.fetchProfile() }.isSuccess)
    }

    private fun ensureUser(phone: String) {
        try {
            server.userCodeOf(phone)
        } catch (e: IllegalArgumentException) {
            server.addUser(phone, "123456", null)
        }
    }
}
