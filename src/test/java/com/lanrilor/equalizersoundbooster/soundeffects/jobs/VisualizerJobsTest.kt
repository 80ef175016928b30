/*
 * Checks visualizer behaviour across activities under Robolectric. It covers three cases: the home
 * LED bars and audio capture following the settings switch, the music-dance border speed taken
 * from a captured frame, and the equalizer LEDs staying idle with dance off. Tests feed
 * FftDataListener frames by hand and idle the main looper before asserting. After each test,
 * tearDown releases AudioEffectConfig and turns the dance flag off.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.jobs

import android.Manifest
import android.media.AudioManager
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.lanrilor.equalizersoundbooster.soundeffects.AudioEffectConfig
import com.lanrilor.equalizersoundbooster.soundeffects.EqualizerFragment
import com.lanrilor.equalizersoundbooster.soundeffects.FftDataListener
import com.lanrilor.equalizersoundbooster.soundeffects.MusicDanceState
import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.EdgLightingActivity
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.MainActivity
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.fragment.SettingActivity
import com.lanrilor.equalizersoundbooster.soundeffects.view.LedView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VisualizerJobsTest {
    /**
     * Permissions are granted when the test object is built, before any activity starts, so
     * screens that record audio or post notifications find them held.
     */
    private val app = RuntimeEnvironment.getApplication().apply {
        shadowOf(this).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        // The capture and the dance flag live in objects that outlast one test.
        AudioEffectConfig.release()
        MusicDanceState.danceEnabled = false
    }

    @Test
    fun visualizerSwitchedOffInSettingsStopsTheHomeBarsOnReturnAndOnTheNextVisit() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        val bars = main.get().findViewById<View>(R.id.led_view_group_left)!!
        // A fresh home screen starts with the bars shown and capture running; only the settings
        // switch below changes that.
        assertEquals(View.VISIBLE, bars.visibility)
        assertEquals(true, AudioEffectConfig.isCapturing)

        // Main is paused while settings is open and resumed afterwards, so the change must be
        // picked up on resume.
        main.pause()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The switch is marked pressed before it is unchecked, as a user's touch would leave it.
        settings.binding.switchBPhone.isPressed = true
        settings.binding.switchBPhone.isChecked = false
        main.resume()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, bars.visibility)
        assertEquals(false, AudioEffectConfig.isCapturing)

        // A second MainActivity checks that the switch state still holds beyond the resumed
        // instance.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, next.findViewById<View>(R.id.led_view_group_left)!!.visibility)
        assertEquals(false, AudioEffectConfig.isCapturing)
    }

    @Test
    fun musicDanceTurnsTheBorderAtTheSpeedTheCapturedMagnitudeGives() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // Dance is turned on through the edge-lighting screen the same way, pressed first and then
        // checked.
        val dance = Robolectric.buildActivity(EdgLightingActivity::class.java).setup().get().binding.danceSwitch
        dance.isPressed = true
        dance.isChecked = true

        // A capture whose band 1 is (72, 0): magnitude 72, a full level once scaled.
        val fft = ByteArray(1024)
        fft[2] = 72
        // The listener is called directly with no Visualizer and a 44100 rate, so the frame
        // reaches the home screen without any real capture.
        FftDataListener().onFftDataCapture(null, fft, 44100)
        // (72 - 50) % 15
        assertEquals(7f, main.findViewById<LedView>(R.id.marqueeView)!!.speed, 0f)
    }

    @Test
    fun outsideMusicDanceTheEqualizerLedsStayHiddenAndGetNoFrames() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting page 1 brings up the single EqualizerFragment looked up below.
        main.findViewById<ViewPager2>(R.id.main_view_pager)!!.currentItem = 1
        ShadowLooper.idleMainLooper()
        val equalizer = main.supportFragmentManager.fragments.filterIsInstance<EqualizerFragment>().single()
        // Music is reported active, so only the dance flag, which tearDown resets to off, can keep
        // the LEDs idle.
        shadowOf(app.getSystemService(AudioManager::class.java)).setIsMusicActive(true)

        FftDataListener().onFftDataCapture(null, ByteArray(1024), 44100)
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, equalizer.binding.ledViewLeft.visibility)
        // An empty byte buffer shows that no frame was passed on to the LED view.
        assertEquals(0, equalizer.binding.ledViewLeft.mRawAudioBytes.size)
    }
}
