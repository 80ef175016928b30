/*
 * Restarts the app fresh from its launch activity and closes the calling screen.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.content.Intent

/**
 * A first-open screen restored after the process died has lost the config the splash built, so
 * the app starts again from its launcher.
 */
object StartupHelper {
    fun initialize(activity: Activity) {
        // Without a launcher intent nothing happens at all, and the activity is not finished
        // either.
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        // CLEAR_TASK needs NEW_TASK; together they throw away the restored task, so the old
        // screens do not come back.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        // Finished after startActivity, so the new launch is already on its way.
        activity.finish()
    }
}
