package com.common.module

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import backend.StandInServer
import com.bytedance.sdk.commonsdk.biz.proguard.appstate.AppState
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.bytedance.sdk.commonsdk.biz.proguard.storage.ConfigPrefs
import com.common.module.logic.bean.old.AnswerCorrect
import com.common.module.logic.bean.old.NativeAd
import com.common.module.logic.bean.old.UserLoginRequestBean
import com.gartalia.memjibb.MApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Base of the app's tests: one stand-in backend on loopback for the whole run, the app's base URL
 * pointed at it, and helpers that let the main looper and the app's own background threads work.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val server: StandInServer by lazy {
            StandInServer.start(0).also { System.setProperty("app.base.url", it.baseUrl) }
        }
    }

    @Before
    fun startBackend() {
        server
        newProcess()
    }

    /** Each test is a new process: AppState's in-memory session and caches start from their defaults. */
    private fun newProcess() {
        val defaults = mapOf(
            "androidId" to "0", "adPlatform" to "", "adPlatformId" to "", "adPlatformKey" to "", "imei" to "0",
            "imeiRetries" to 0, "lastError" to null, "theatreUnlockTime" to 0L, "deviceId" to "0", "oaidRetries" to 0,
            "oaid" to "0", "logEnabled" to false, "userCode" to "", "userId" to 0, "utParam" to "", "loginCode" to ""
        )
        defaults.forEach { (name, value) ->
            AppState::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        }
        System.clearProperty("quz.ut")
    }

    /** A new process: AppState forgets the ad config it cached (static state outlives the test's fresh prefs). */
    fun forgetAdConfig() {
        for (name in listOf("adPlatform", "adPlatformId", "adPlatformKey")) {
            AppState::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, "")
        }
    }

    /** No rewarded video watched in the last 30 s (another test's video is real seconds ago). */
    fun forgetLastReward() =
        AppRepository::class.java.getDeclaredField("lastRewardTime").apply { isAccessible = true }.setLong(null, 0L)

    /** The ad config the server names is saved on an ad-unit request, then a new process starts it (as NeedRestartDialog asks). */
    fun startAds(): MApplication {
        val app = RuntimeEnvironment.getApplication() as MApplication
        ConfigPrefs.setUserAgreed()
        server.setAdNetwork("gromore")
        forgetAdConfig()
        runBlocking { AppRepository.instance.requestAdUnit(NativeAd, AnswerCorrect.code) }
        forgetAdConfig()
        app.initAds()
        waitUntil { app.adInitSuccess }
        return app
    }

    /** Runs the main looper for [ms] of clock time while OkHttp and Dispatchers.IO work in real time. */
    fun idle(ms: Long = 500) {
        repeat((ms / 50).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** Idles until [condition] holds, failing after [timeoutMs] of real time. */
    fun waitUntil(timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition() && System.currentTimeMillis() < end) idle(100)
        assertTrue("condition not met in $timeoutMs ms", condition())
    }

    /**
     * Taps [view] as a user can: brings it on screen first (a scrolling page scrolls to it) and fails
     * if it is still not visible there.
     */
    fun tapOnScreen(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle(100)
        assertOnScreen(view)
        view.performClick()
    }

    fun assertOnScreen(view: View) {
        val rect = Rect()
        assertTrue("$view not on screen", view.isShown && view.getGlobalVisibleRect(rect) && !rect.isEmpty)
    }

    /** A list whose rows a test reads must have room on the page. */
    fun assertHasHeight(list: View) = assertTrue("$list has no height", list.isShown && list.height > 0)

    fun content(activity: Activity): View = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    fun <T : ViewDataBinding> binding(activity: Activity): T = DataBindingUtil.getBinding<T>(content(activity))!!

    /** Logs in through the app's own repository, as LoginActivity's phone login does. */
    fun login(phone: String = "13800138000", password: String = "123456") = runBlocking {
        val captcha = AppRepository.instance.fetchImgCode().getOrThrow()
        AppRepository.instance.login(
            UserLoginRequestBean(phone, password, captcha.captKey, server.captchaCodeFor(captcha.captKey), null)
        ).getOrThrow()
    }
}
