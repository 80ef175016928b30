/*
 * Exercises the booster's foreground notification and the saved audio effects against a running
 * main screen. One test builds the booster service from the intent the app itself sent and
 * inflates the notification's remote layout to reach its buttons. It feeds each button's resulting
 * intent back into the service, checking loudness, volume, toast, equalizer switch and the launch
 * intent. The other turns both effect knobs, restarts the main screen and checks that the new
 * effects carry the saved levels while the old ones are released.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.jobs

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.audiofx.PresetReverb
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.lanrilor.equalizersoundbooster.soundeffects.AppConstants
import com.lanrilor.equalizersoundbooster.soundeffects.EqualizerFragment
import com.lanrilor.equalizersoundbooster.soundeffects.HomeFragment
import com.lanrilor.equalizersoundbooster.soundeffects.PreferenceUtils
import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.MainActivity
import com.lanrilor.equalizersoundbooster.soundeffects.service.BoosterService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BoosterJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Runs the main looper (the app reads its settings on a worker) until it starts the booster. */
    private fun startedBooster(): Intent {
        // Polls in real time for up to ten seconds, idling the main looper on every pass so the
        // worker's result can post back. Other started services are taken off the queue and
        // skipped until the booster's turns up.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedService?.let { if (it.component?.className == BoosterService::class.java.name) return it }
            Thread.sleep(10)
        }
        error("the booster was not started")
    }

    @Test
    fun notificationButtonsSwitchTheEqualizerSetTheSoundStepsAndOpenTheApp() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Built from the intent the app sent, so the service starts with the same extras as in the
        // app.
        val service = Robolectric.buildService(BoosterService::class.java, startedBooster()).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        val buttons = notification.contentView.apply(app, FrameLayout(app))
        // Each press clears the started services first, so the one read afterwards is the intent
        // this button's click sent. That intent is then handed to the service by hand, as the
        // system would.
        fun press(id: Int) {
            shadowOf(app).clearStartedServices()
            buttons.findViewById<View>(id)!!.performClick()
            service.onStartCommand(shadowOf(app).nextStartedService, 0, 2)
            ShadowLooper.idleMainLooper()
        }

        press(R.id.notify_sound_three)
        val home = HomeFragment.instance!!
        // The third sound step gives loudness 50, with 150 the only selected step in the list.
        assertEquals(50, home.loudnessProgress)
        assertEquals(listOf(150), home.loudnessAdapter.currentList.filter { it.selected }.map { it.value })
        press(R.id.notify_sound_mute)
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(app.getString(R.string.turn_off), ShadowToast.getTextOfLatestToast())
        // The equalizer tab is opened before the switch is pressed, so its fragment exists to show
        // the change.
        val equalizer = equalizerTab(activity)
        press(R.id.notify_bt)
        assertEquals(false, equalizer.binding.enableSwitch.isChecked)
        // The default passed is true, so reading false shows the switch wrote the key.
        assertEquals(false, PreferenceUtils.getBoolean("k_eq_open", true))

        notification.contentIntent.send()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    private fun equalizerTab(activity: MainActivity): EqualizerFragment {
        activity.findViewById<ViewPager2>(R.id.main_view_pager)!!.currentItem = 1
        ShadowLooper.idleMainLooper()
        // single() fails if the pager has created no EqualizerFragment or more than one.
        return activity.supportFragmentManager.fragments.filterIsInstance<EqualizerFragment>().single()
    }

    @Test
    fun bassBoostAndReverbCarryTheirSavedLevelsAfterARestart() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        val equalizer = equalizerTab(first.get())
        // A touch right of a knob's centre turns it to 83 %.
        for (knob in listOf(equalizer.binding.bassBoostView, equalizer.binding.reverbView)) {
            knob.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, knob.width.toFloat(), knob.height / 2f, 0))
        }
        val firstBassBoost = AppConstants.bassBoost!!
        val firstReverb = PreferenceUtils.reverb!!
        first.pause()

        equalizerTab(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        // The 83 % set before the restart comes back as strength 830.
        assertEquals(830.toShort(), AppConstants.bassBoost!!.roundedStrength)
        assertEquals(PresetReverb.PRESET_MEDIUMHALL, PreferenceUtils.reverb!!.preset)
        // the effects that the new ones replace are released
        assertThrows(IllegalStateException::class.java) { firstBassBoost.roundedStrength }
        assertThrows(IllegalStateException::class.java) { firstReverb.preset }
    }
}
