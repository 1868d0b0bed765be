/*
 * Runs SActivity's start chain against the test server: privacy agreement, update check, session
 * refresh, ad config, then main or login. Tests that reach main first save an ad config with
 * savedAdConfig, which also records how many token refreshes the server has seen. The @After
 * method sets the server back to gromore and clears the cached config, so tests do not share ad
 * state. Server settings changed inside a test are restored in finally blocks, so a failed
 * assertion cannot leave them changed.
 */
package com.common.module.start

import com.bytedance.sdk.commonsdk.biz.proguard.appstate.AppState
import com.bytedance.sdk.commonsdk.biz.proguard.storage.ConfigPrefs
import com.common.module.databinding.ActivityMainBinding
import com.common.module.databinding.DialogPrivacyBinding
import com.common.module.databinding.DialogUpdateBinding
import com.common.module.ui.dialog.NeedRestartDialog
import com.gartalia.memjibb.MApplication
import com.gartalia.memjibb.ui.activity.LActivity
import com.gartalia.memjibb.ui.activity.MActivity
import com.gartalia.memjibb.ui.activity.SActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start chain from the launcher: privacy, update check, session, splash ad, theme, then main or login. */
class StartTest : ScreenTest() {

    @Test
    fun agreeingOnAFreshInstallRunsTheChainToMainWithSixTabs() {
        login()
        // savedAdConfig sets the same network on the server and in prefs, so the start chain finds
        // no change to ask a restart for.
        savedAdConfig("taku")
        val splash = launch(SActivity::class.java)
        idle()
        // Tapping titleText records the agreement, as the next check shows.
        tap(dialog<DialogPrivacyBinding>(splash, "PrivacyDialog").titleText)
        assertTrue(ConfigPrefs.isUserAgreed())
        val main = waitForStart(splash, MActivity::class.java)
        assertTrue("ad SDK initialised on agreement", MApplication.isReady())
        val log = server.requestLog()
        assertTrue(log.containsAll(listOf("app/new_release", "adv/unit", "theme/setting")))
        // The ad-unit request must come after the release check in the log.
        assertTrue(log.lastIndexOf("adv/unit") > log.lastIndexOf("app/new_release"))
        val activity = launch(MActivity::class.java, main)
        idle()
        val mainBinding = binding<ActivityMainBinding>(activity)
        // Both the bottom bar and the pager must hold six pages.
        assertEquals(6, mainBinding.bottomNavigation.getShowedFragments().size)
        assertEquals(6, mainBinding.viewPager.adapter!!.itemCount)
    }

    @Test
    fun disagreeingLeavesTheApp() {
        val splash = launch(SActivity::class.java)
        idle()
        tap(dialog<DialogPrivacyBinding>(splash, "PrivacyDialog").cancelText)
        // Tapping cancelText finishes the splash screen.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aNewerReleaseShowsTheUpdateDialogThenWithoutSessionGoesToLogin() {
        ConfigPrefs.setUserAgreed()
        // Release 17 makes the update dialog appear. Release 16 is restored in finally, so other
        // tests see no update.
        server.setRelease(17, false)
        try {
            val splash = launch(SActivity::class.java)
            waitUntil { splash.supportFragmentManager.findFragmentByTag("UpdateAppDialog") != null }
            idle()
            val update = dialog<DialogUpdateBinding>(splash, "UpdateAppDialog")
            assertEquals("发现新版本 17", update.titleText.text.toString())
            tap(update.closeIcon)
            // Closing the dialog lets the chain continue, and with no session it ends at login.
            waitForStart(splash, LActivity::class.java)
        } finally {
            server.setRelease(16, false)
        }
    }

    @Test
    fun aSessionNearExpiryIsRefreshedBeforeMain() {
        ConfigPrefs.setUserAgreed()
        // A one-hour token (3600 s) with a 30-day refresh token is refreshed before main. The
        // seven-day TTL is restored right after login.
        server.setTokenTtl(3600, 30L * 24 * 3600)
        try {
            login()
        } finally {
            server.setTokenTtl(7L * 24 * 3600, 30L * 24 * 3600)
        }
        val oldToken = AppState.getUtParam()
        savedAdConfig("taku")
        (RuntimeEnvironment.getApplication() as MApplication).initAds()
        val splash = launch(SActivity::class.java)
        waitForStart(splash, MActivity::class.java)
        // Exactly one refresh must have happened since savedAdConfig recorded the count.
        assertEquals(1, server.received("user/token/refresh").size - refreshesBefore)
        assertTrue(AppState.getUtParam() != oldToken)
    }

    @Test
    fun aChangedAdConfigFromTheServerAsksForARestart() {
        ConfigPrefs.setUserAgreed()
        login()
        savedAdConfig("taku")
        // The server names gromore while prefs hold taku, so the splash finds a changed config.
        server.setAdNetwork("gromore")
        val splash = launch(SActivity::class.java)
        waitUntil { splash.supportFragmentManager.findFragmentByTag("NeedRestartDialog") is NeedRestartDialog }
        assertEquals("gromore", ConfigPrefs.getAdPlatform())
        assertEquals("standin_gromore", ConfigPrefs.getAdPlatformId())
        // No activity is started while the restart dialog is showing.
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }

    /**
     * Set by savedAdConfig and read by the refresh test.
     */
    private var refreshesBefore = 0

    @After
    fun restoreAdConfig() {
        server.setAdNetwork("gromore")
        forgetAdConfig()
    }

    /** What a new process finds after an earlier run stored the server's ad config: prefs kept, AppState's caches empty. */
    private fun savedAdConfig(adn: String) {
        // Records the refresh count before anything in the test can trigger a refresh.
        refreshesBefore = server.received("user/token/refresh").size
        server.setAdNetwork(adn)
        ConfigPrefs.setAdPlatform(adn)
        ConfigPrefs.setAdPlatformId("a_standin_taku")
        ConfigPrefs.setAdPlatformKey("k_standin_taku")
        // Prefs are kept and only the cached config is cleared, as a new process would find them.
        forgetAdConfig()
    }
}
