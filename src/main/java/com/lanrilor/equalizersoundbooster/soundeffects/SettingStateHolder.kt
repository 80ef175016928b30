/*
 * Keeps the sleep-timer and shake-sensor state in one lazily made, process-wide instance, so the
 * timer task and listener outlive the screens that set them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper

/**
 * App-wide state of the settings' tools: the sleep timer (stopTask pauses the music when it runs at
 * stopTime; 0 means no timer is set) and the shake sensor that skips to the next song.
 */
class SettingStateHolder {
    /**
     * Bound to the main looper, so stopTask runs on the UI thread wherever it is posted from.
     */
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())

    @JvmField
    val stopTask: TimedOffRunnable = TimedOffRunnable(this, 1)

    @JvmField
    var stopTime: Long = 0L

    @JvmField
    var sensorManager: SensorManager? = null

    @JvmField
    var shakeSensorListener: ShakeSensorListener? = null

    companion object {
        private var instance: SettingStateHolder? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): SettingStateHolder = instance ?: SettingStateHolder().also { instance = it }
    }
}
