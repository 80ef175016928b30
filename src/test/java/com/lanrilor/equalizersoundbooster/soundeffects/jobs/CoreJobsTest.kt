/*
 * Checks the features reached through settings and the main screen that end in media key events:
 * shake to skip, the sleep timer, the visualizer switch, the bass boost level and the music strip.
 * Each outcome is read from the key events sent through the AudioManager the app holds. Only
 * key-down events are kept, so each press counts once. Switches are flipped the way a user would,
 * with the dialog closed or the view marked pressed, before their effect is looked for.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.jobs

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioManager
import android.view.KeyEvent
import android.widget.SeekBar
import android.widget.Switch
import android.content.ComponentName
import android.provider.Settings
import android.view.View
import com.lanrilor.equalizersoundbooster.soundeffects.PreferenceUtils
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.MainActivity
import com.lanrilor.equalizersoundbooster.soundeffects.service.MediaNotificationListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanrilor.equalizersoundbooster.soundeffects.AudioHolder
import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.fragment.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CoreJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val audio = shadowOf(app.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
    // Media keys go out through the AudioManager AudioHolder kept from the first app start in this JVM.
    private val keys = shadowOf(AudioHolder.audioManager).apply { clearDispatchedMediaKeyEvents() }

    private fun keyCodes() = keys.dispatchedMediaKeyEvents.filter { it.action == KeyEvent.ACTION_DOWN }.map { it.keyCode }

    @Test
    fun shakeSwitchedOnInSettingsSkipsToTheNextSongOnlyOnAStrongShake() {
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The accelerometer is added before the settings screen starts, so the sensor exists when
        // shaking is turned on.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        activity.binding.shakPhone.performClick()
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        dialog.findViewById<Switch>(R.id.sc)!!.isChecked = true
        dialog.findViewById<android.view.View>(R.id.tv_close)!!.performClick()
        ShadowLooper.idleMainLooper()
        // The clock moves five seconds on before the first event, so the events do not fall right
        // at the moment shaking was turned on.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))

        val accel = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!
        // A side force of 30 stays below the app's shake threshold, as the empty list shows. The
        // 60 on the next line goes past it.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accel).setValues(floatArrayOf(30f, 0f, 9.8f)).build())
        assertEquals(emptyList<Int>(), keyCodes())
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accel).setValues(floatArrayOf(60f, 0f, 9.8f)).build())
        assertEquals(listOf(KeyEvent.KEYCODE_MEDIA_NEXT), keyCodes())
    }

    @Test
    fun sleepTimerPausesTheMusicWhenItsTimeRunsOut() {
        audio.setIsMusicActive(true)
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        activity.binding.sleepTimmer.performClick()
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val bar = dialog.findViewById<SeekBar>(R.id.seekbar)!!
        bar.progress = 60
        // Setting progress in code does not end a touch, so the stop-tracking callback is called
        // by hand to start the timer.
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        // Progress 60 runs out after 60 seconds: nothing is sent at 59 s, and by 61 s the
        // play/pause key has gone out.
        ShadowLooper.idleMainLooper(59, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(emptyList<Int>(), keyCodes())
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(listOf(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE), keyCodes())
    }

    @Test
    fun visualizerSwitchTurnedOffInSettingsStaysOffOnTheNextVisit() {
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val first = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(true, first.binding.switchBPhone.isChecked)
        // Marked pressed before unchecking, as a user's tap would leave it, so the change is taken
        // as the user's and saved for the second screen.
        first.binding.switchBPhone.isPressed = true
        first.binding.switchBPhone.isChecked = false

        val second = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(false, second.binding.switchBPhone.isChecked)
    }

    @Test
    fun bassBoostProgressReachesTheBassBoostEffectAsItsStrength() {
        val viewModel = com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.BassBoostViewModel()
        // Progress 50 becomes strength 500, ten times the progress.
        viewModel.setStrength(50)
        assertEquals(500.toShort(), com.lanrilor.equalizersoundbooster.soundeffects.AppConstants.bassBoost!!.roundedStrength)
    }

    @Test
    fun musicStripNextSkipsTheSongOnceTheAppMayReadThePlayer() {
        audio.setIsMusicActive(true)
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS")
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(R.id.main_music_next)!!
        // without notification access (and a chosen player) the strip sends nothing
        next.performClick()
        assertEquals(emptyList<Int>(), keyCodes())
        // Grants notification access by listing the app's listener in the secure setting. The next
        // line picks a player, the other thing the strip waits for.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", ComponentName(app, MediaNotificationListener::class.java).flattenToString())
        PreferenceUtils.putString("k_choose_player_package_name", "com.example.player")
        next.performClick()
        assertEquals(listOf(KeyEvent.KEYCODE_MEDIA_NEXT), keyCodes())
    }
}
