/*
 * Runs a foreground service whose notification shows the equalizer's on/off state, its preset and
 * the loudness. Screens call start() to push new state, and onStartCommand stores it in three
 * fields. Notification buttons built by crateIntent() come back into the same onStartCommand and
 * are passed on as local broadcasts. Every start, of either kind, ends by rebuilding the
 * notification from the stored fields and calling startForeground.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrilor.equalizersoundbooster.soundeffects.ForegroundNotificationHelper
import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.receiver.NotificationOperateReceiver

/**
 * The booster's foreground service: it keeps the process, and with it the effects on the output
 * mix, alive, and keeps ForegroundNotificationHelper's notification with the equalizer's state and
 * preset and the loudness level that the screens send with the "refresh" action.
 */
class BoosterService : Service() {
    /**
     * The last state a refresh pushed. It is kept across starts so that a button press, which
     * carries no state, rebuilds the same notification. A new instance starts as off, with no
     * preset and 0.
     */
    private var eqEnabled = false
    private var eqType: String? = null
    private var loudness = 0
    private val notificationHelper = ForegroundNotificationHelper()

    /**
     * The service is only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Only "refresh" updates state. Calling start() with any other action just rebuilds the
        // notification from the kept fields.
        if (intent?.action == "refresh") {
            eqEnabled = intent.getBooleanExtra(EXTRA_EQ_ENABLE, false)
            // The switch and loudness updates send no type; the preset shown so far stays.
            intent.getStringExtra(EXTRA_EQ_TYPE)?.let { eqType = it }
            // A missing loudness extra reads 0, which is shown as "0%".
            loudness = intent.getIntExtra(EXTRA_LOUDNESS, 0)
        } else if (intent?.hasExtra(EXTRA_ENABLE) == true) {
            // A notification button: the main screen's receiver acts on it.
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                if (intent.action == "switch") NotificationOperateReceiver.eqSwitchIntent(intent.getBooleanExtra(EXTRA_ENABLE, false))
                else NotificationOperateReceiver.volumeClickIntent(intent.action ?: "")
            )
        }
        // NotificationChannel exists from API 26. From that level the channel must exist before
        // startForeground, and creating the same id again is allowed.
        if (Build.VERSION.SDK_INT >= 26) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // The switch button sends the opposite of the state shown.
        notificationHelper.isPlaying = eqEnabled
        // The title is the preset when the equalizer is on (empty if no preset was ever sent) or
        // the "off" string when it is off. The text is the loudness, so 35 gives "35%".
        val notification = notificationHelper.buildNotification(
            this,
            if (eqEnabled) eqType ?: "" else getString(R.string.off),
            "$loudness%",
            if (eqEnabled) R.drawable.ic_notify_on else R.drawable.ic_notify_off
        )
        // Reached on every start, button presses included, because a service started through
        // startForegroundService must call startForeground soon after.
        startForeground(NOTIFICATION_ID, notification)
        // After a kill the system recreates the service and calls onStartCommand with a null
        // intent. Neither branch runs then, so the fields' defaults are shown.
        return START_STICKY
    }

    companion object {
        const val CHANNEL_ID = "channel_id_toolbar"
        /**
         * startForeground does not accept 0 as an id.
         */
        const val NOTIFICATION_ID = 1
        private const val EXTRA_EQ_ENABLE = "eq_enable"
        private const val EXTRA_EQ_TYPE = "eq_type"
        private const val EXTRA_LOUDNESS = "loudness"
        /**
         * The presence of this extra is what marks an intent as a notification button rather than
         * a refresh.
         */
        private const val EXTRA_ENABLE = "enable"

        /** The intent of a notification button ("switch", "sound_mute", ...). */
        fun crateIntent(context: Context, action: String, enable: Boolean): Intent =
            Intent(context, BoosterService::class.java).setAction(action).putExtra(EXTRA_ENABLE, enable)

        /**
         * stopService destroys the service, which also ends its foreground state.
         */
        fun stop(context: Context) {
            context.stopService(Intent(context, BoosterService::class.java))
        }

        /**
         * Bass boost and reverb are applied by their view models; the notification shows only the
         * equalizer and the loudness.
         */
        fun start(
            context: Context,
            action: String,
            eqEnabled: Boolean,
            eqType: String?,
            loudness: Int,
            bassBoost: Int,
            reverb: Int
        ) {
            // A null eqType is put as a null extra and reads back as null, so the service keeps
            // the preset it showed before.
            val intent = Intent(context, BoosterService::class.java)
                .setAction(action)
                .putExtra(EXTRA_EQ_ENABLE, eqEnabled)
                .putExtra(EXTRA_EQ_TYPE, eqType)
                .putExtra(EXTRA_LOUDNESS, loudness)
            // Uses startForegroundService from API 26 and startService below it.
            ContextCompat.startForegroundService(context, intent)
        }
    }
}
