/*
 * Walks the whole first choice of a music player from the main screen's media strip. One player is
 * registered as answering media button intents. Pressing the strip with no player chosen opens the
 * tips dialog, whose Confirm recreates the main screen and shows the chooser list. Picking the row
 * saves the package and sends a broadcast to that player's receiver. From then on, while music
 * plays, the three strip buttons send previous, play/pause and next keys.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.jobs

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.media.AudioManager
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.ListView
import com.lanrilor.equalizersoundbooster.soundeffects.AudioHolder
import com.lanrilor.equalizersoundbooster.soundeffects.PreferenceUtils
import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.MainActivity
import com.lanrilor.equalizersoundbooster.soundeffects.service.MediaNotificationListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MusicPlayerChoiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Cleared when the test instance is built, so keys from earlier tests in this JVM are not
     * counted.
     */
    private val keys = shadowOf(AudioHolder.audioManager).apply { clearDispatchedMediaKeyEvents() }

    @Test
    fun playerChosenAfterTheTipsConfirmGetsTheStripsKeys() {
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS")
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", ComponentName(app, MediaNotificationListener::class.java).flattenToString())
        // one player on the device: an app with a media button receiver
        val receiver = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "com.example.player"
                name = "com.example.player.MediaButtonReceiver"
                nonLocalizedLabel = "Example Player"
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.player" }
            }
        }
        // Only the ACTION_MEDIA_BUTTON query is answered, so this receiver is the sole row the
        // chooser can list, and performItemClick(0) picks it.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MEDIA_BUTTON), receiver)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val first = controller.get()
        // no player chosen yet: the strip asks through the tips dialog, whose Confirm recreates the screen
        first.findViewById<View>(R.id.main_music_previous)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_first_bt)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The same controller now hands back the recreated activity, so it must differ from the
        // first one.
        val main = controller.get()
        assertNotSame(first, main)
        val chooser = main.supportFragmentManager.findFragmentByTag("choose_player")!!
        shadowOf(chooser.requireView() as ListView).performItemClick(0)
        // Read with an empty default, so the package string shows the row's choice was stored.
        assertEquals("com.example.player", PreferenceUtils.getString("k_choose_player_package_name", ""))
        // the choice starts that player through its receiver ...
        assertEquals(ComponentName("com.example.player", "com.example.player.MediaButtonReceiver"), shadowOf(app).broadcastIntents.last().component)
        // ... and, while it plays, the strip's buttons send their keys
        shadowOf(app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setIsMusicActive(true)
        // Clicked in this order, so the asserted keys below come in the same order.
        for (id in listOf(R.id.main_music_previous, R.id.main_music_pause, R.id.main_music_next)) {
            main.findViewById<View>(id)!!.performClick()
        }
        assertEquals(
            listOf(KeyEvent.KEYCODE_MEDIA_PREVIOUS, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_NEXT),
            keys.dispatchedMediaKeyEvents.filter { it.action == KeyEvent.ACTION_DOWN }.map { it.keyCode }
        )
    }
}
