/*
 * A test helper that waits up to 20 seconds of real time for the app to start another activity.
 * Each round advances the main looper by 500 ms of simulated time, then sleeps 20 ms so work on
 * other threads can post back. It returns the first started intent, or throws if none starts in
 * time.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper (background work goes on meanwhile) until the app starts another screen. */
fun nextScreen(): Intent {
    val app = RuntimeEnvironment.getApplication()
    val end = System.currentTimeMillis() + 20000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        shadowOf(app).nextStartedActivity?.let { return it }
        Thread.sleep(20)
    }
    error("no next screen")
}
