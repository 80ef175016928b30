/*
 * Stores an equalizer preset and a loudness progress in preferences, then lets
 * NotificationViewModel.generateData start BoosterService. It runs that service with the intent it
 * was given and reads the texts of its foreground notification. The data goes from preferences to
 * a worker thread, to the main thread, through the start intent to the service and into the
 * notification's RemoteViews. The preset key eq_rock is expected to show as Rock and the progress
 * 60 as 60%.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.viewmodel

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.lanrilor.equalizersoundbooster.soundeffects.PreferenceUtils
import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.service.BoosterService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.webrtc.ContextUtils

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationViewModelTest {

    @Test
    fun storedSettingsReachTheBoosterNotification() {
        val app = RuntimeEnvironment.getApplication()
        // ContextUtils is set up before PreferenceUtils is used, as in the other view model tests.
        ContextUtils.initialize(app)
        PreferenceUtils.putString(EqualizerViewModel.K_EQ_DATA, "{\"key\":\"eq_rock\",\"eqArray\":[5,3,-1,3,5]}")
        PreferenceUtils.putInt("k_loudness_progress", 60)

        NotificationViewModel().generateData(app)
        // The preferences are read on a worker; the service starts from the main thread.
        var started: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds. The sleep gives the worker time to read the preferences,
        // idle runs whatever it posted to the main looper, and nextStartedService returns the
        // start intent once there is one.
        while (started == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(app).nextStartedService
        }
        assertNotNull(started)

        // startCommand(0, 1) passes no flags and a start id of 1, as the system does for a first
        // start, so the service builds its notification from the intent it was given.
        val service = Robolectric.buildService(BoosterService::class.java, started).create().startCommand(0, 1).get()
        // The notification's contentView is a RemoteViews, so it is applied into a FrameLayout to
        // get real views whose texts can be read.
        val notification = shadowOf(service).lastForegroundNotification.contentView.apply(app, FrameLayout(app))
        assertEquals("Rock", notification.findViewById<TextView>(R.id.notify_sound_setting)!!.text.toString())
        assertEquals("60%", notification.findViewById<TextView>(R.id.notify_volume_Enhance)!!.text.toString())
    }
}
