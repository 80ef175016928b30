/*
 * Checks that the booster service turns notification actions into local broadcasts the main
 * screen's receiver hears. "switch" with false reaches the equalizer listener as false, and
 * "sound_max" reaches the volume listener by name. The plain platform Application is used so the
 * app's own start-up stays out.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.service

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.robolectric.RuntimeEnvironment
import com.lanrilor.equalizersoundbooster.soundeffects.receiver.NotificationOperateReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BoosterServiceTest {

    @Test
    fun notificationButtonsReachTheMainScreensReceiver() {
        val context = RuntimeEnvironment.getApplication()
        val receiver = NotificationOperateReceiver()
        val switched = mutableListOf<Boolean>()
        val volumes = mutableListOf<String>()
        receiver.setOnEqSwitchListener { switched += it }
        receiver.setOnVolumeClickListener { volumes += it }
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, NotificationOperateReceiver.createIntentFilter())

        val service = Robolectric.buildService(BoosterService::class.java).create().get()
        service.onStartCommand(BoosterService.crateIntent(context, "switch", false), 0, 1)
        service.onStartCommand(BoosterService.crateIntent(context, "sound_max", true), 0, 2)
        // LocalBroadcastManager delivers on the main looper, so the lists stay empty until it is
        // idled.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(false), switched)
        assertEquals(listOf("sound_max"), volumes)
    }
}
