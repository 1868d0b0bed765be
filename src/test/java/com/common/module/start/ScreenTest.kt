package com.common.module.start

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.common.module.AppTest
import org.junit.After
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Screen helpers for the start-chain tests: launched screens are destroyed after each test. */
abstract class ScreenTest : AppTest() {

    private val controllers = mutableListOf<ActivityController<*>>()

    /** Destroyed so that no screen keeps observing the repository's shared results in later tests. */
    @After
    fun destroyScreens() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T = controller(cls, intent).get()

    fun <T : Activity> controller(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).also { controllers += it }.setup()

    /** The next activity [activity] starts of class [cls] (others it starts are skipped). */
    fun waitForStart(activity: Activity, cls: Class<*>, timeoutMs: Long = 15_000): Intent {
        var started: Intent? = null
        try {
            waitUntil(timeoutMs) {
                started = started ?: shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == cls.name }
                started != null
            }
        } catch (e: AssertionError) {
            throw AssertionError("no ${cls.simpleName}; requests ${server.requestLog().takeLast(12)}; toast ${toast()}", e)
        }
        return started!!
    }

    fun <T : ViewDataBinding> dialog(activity: FragmentActivity, tag: String): T {
        val fragment = activity.supportFragmentManager.findFragmentByTag(tag)
        assertNotNull("$tag shown", fragment)
        return DataBindingUtil.getBinding<T>(fragment!!.requireView())!!
    }

    /** A tap a second after the previous one, as the app's click throttle (1 s of wall-clock time per view) lets through. */
    fun tap(view: View) {
        Thread.sleep(1050)
        idle(100)
        tapOnScreen(view)
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
