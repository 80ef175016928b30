/*
 * Follows which activity is in front through the activity lifecycle callbacks. When its observed
 * lifecycle reaches ON_START, onResume runs a chain of checks that return early for a one-time
 * skip, a showing interstitial or a disabled foreground activity. One instance is shared through
 * getInstance. The activity written by the lifecycle callbacks is what onResume compares against
 * disabledActivities, so the callbacks must be registered for that comparison to see a real
 * activity.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle.Event as LifecycleEventType
import androidx.lifecycle.LifecycleObserver as LifecycleEvent
import androidx.lifecycle.OnLifecycleEvent as OnLifecycleCallback
import java.util.ArrayList
import java.util.Locale
import java.util.Objects

/**
 * Tracks the foreground activity and decides on app start whether an app-open ad may be shown.
 */
class AppOpenManager :
    Application.ActivityLifecycleCallbacks,
    androidx.lifecycle.LifecycleObserver {

    /** Most recently started or resumed activity. */
    var currentActivity: Activity? = null

    var interstitialShowing = false
    val appOpenShowing = false

    /** If true, the next foreground event is skipped once. */
    var adResumeDisabled = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        Objects.toString(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        Objects.toString(activity)
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    /**
     * Destroying any activity clears the reference, even when another activity started more
     * recently.
     */
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    /**
     * Entries are matched by fully qualified class name, so subclasses of a listed class are not
     * disabled.
     */
    val disabledActivities = ArrayList<Class<*>>()

    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    fun onResume() {
        if (adResumeDisabled) {
            logDebug("onResume: ad resume disable ad by action")
            adResumeDisabled = false // Reset after use
            return
        }
        if (interstitialShowing) {
            logDebug("onResume: interstitial is showing")
            return
        }
        if (appOpenShowing) {
            logDebug("onResume: AppOpen is showing")
            return
        }
        try {
            // With an empty list the loop never dereferences currentActivity. With entries and a
            // null currentActivity, the !! throws, the catch prints the exception and the method
            // carries on to the final logs.
            for (clazz: Class<*> in disabledActivities) {
                if (clazz.name == currentActivity!!::class.java.name) {
                    logDebug("onStart: activity is disabled")
                    return
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        logDebug("showAdIfReady called")
        logDebug("Cannot show app open ad because: ".plus("appOpenAd is null"))
    }

    companion object {
        @JvmField
        @Volatile
        var instance: AppOpenManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): AppOpenManager {
            // Synchronized creation keeps concurrent first calls from making two instances. The
            // field stays public, so other code can still replace it.
            if (instance == null) {
                instance = AppOpenManager()
            }
            return instance!!
        }

        @JvmStatic
        fun logDebug(message: String) {
            if (AdConfigManager.getInstance().isDebug) {
                val tagName = "FOR_TESTER_AD_STATE".uppercase(Locale.ROOT)
            }
        }
    }
}
