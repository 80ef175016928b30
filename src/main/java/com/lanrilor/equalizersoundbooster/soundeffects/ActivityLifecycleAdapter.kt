/*
 * Gives all seven Application.ActivityLifecycleCallbacks methods empty bodies, so a subclass
 * overrides only the callbacks it needs and inherits no-op behaviour for the rest.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Declared abstract although it has no abstract members, so it must be subclassed before use.
 */
abstract class ActivityLifecycleAdapter : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
