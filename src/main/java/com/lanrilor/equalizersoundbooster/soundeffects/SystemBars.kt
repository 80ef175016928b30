package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Keeps the navigation bar of the first-open screens hidden; a swipe shows it for a moment.
 */
object SystemBars {
    /**
     * Called when the screen is created and again whenever it regains focus, since showing a
     * dialog or the transient bar brings the bar back.
     */
    fun configure(activity: Activity, isCreating: Boolean) {
        // The controller is fetched again on each call rather than cached, so it always matches
        // the activity's current window.
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        if (isCreating) {
            // The swipe behaviour is set once, at creation; later calls only hide the bar again.
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        // The status bar is left as it is; only the navigation bars are hidden.
        controller.hide(WindowInsetsCompat.Type.navigationBars())
    }
}
