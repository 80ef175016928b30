package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts the app's started activities, so the ad measurement knows whether the app is in front.
 */
class ActivityTracker : Application.ActivityLifecycleCallbacks {
    var startedCount = 0

    val isForeground: Boolean
        get() = startedCount > 0

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) {
            startedCount--
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmField
        val instance = ActivityTracker()
    }
}
