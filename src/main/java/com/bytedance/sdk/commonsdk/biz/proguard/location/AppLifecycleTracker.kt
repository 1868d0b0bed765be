/*
 * One lazily created instance counts started minus stopped activities and weakly holds the last
 * resumed one; isForeground and currentActivity only read this state. It must be registered with
 * the Application before activities start, or the count misses those already started.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.location

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Activity lifecycle callbacks registered by MApplication: counts started activities, so the app
 * knows whether it is in the foreground, and remembers the resumed one.
 */
class AppLifecycleTracker private constructor() : Application.ActivityLifecycleCallbacks {

    private var startedCount = 0
    /**
     * The weak reference lets a finished activity be collected, so currentActivity can return null
     * even without onActivityDestroyed.
     */
    private var topActivity: WeakReference<Activity>? = null

    val isForeground: Boolean
        get() = startedCount > 0

    val currentActivity: Activity?
        get() = topActivity?.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        topActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // The guard keeps the count from going below zero when a stop arrives without its start,
        // as for an activity started before registration.
        if (startedCount > 0) startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Clears only when the destroyed activity is the remembered one, so destroying a
        // background activity keeps the top one.
        if (topActivity?.get() === activity) topActivity = null
    }

    companion object {
        val instance: AppLifecycleTracker by lazy { AppLifecycleTracker() }
    }
}
