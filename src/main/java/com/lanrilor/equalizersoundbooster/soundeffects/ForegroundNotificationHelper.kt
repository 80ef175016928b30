/*
 * Builds the ongoing toolbar notification for the booster service. A custom RemoteViews layout
 * shows two text lines and a button icon, and each of its five controls is wired to a service
 * PendingIntent that carries an action string and the negated isPlaying flag.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.MainActivity
import com.lanrilor.equalizersoundbooster.soundeffects.service.BoosterService

class ForegroundNotificationHelper {
    var isPlaying: Boolean = false
    var statusText: String? = null
    var notificationId: Int = 0

    fun buildNotification(boosterService: BoosterService, soundSettingText: String, volumeEnhanceText: String, buttonIconRes: Int): Notification {
        val notificationViews = RemoteViews(boosterService.packageName, R.layout.layout_notify_toolbar)
        notificationViews.setTextViewText(R.id.notify_sound_setting, soundSettingText)
        notificationViews.setTextViewText(R.id.notify_volume_Enhance, volumeEnhanceText)
        notificationViews.setImageViewResource(R.id.notify_bt, buttonIconRes)
        // Every control carries !isPlaying, read at build time. If isPlaying changes, the
        // notification must be rebuilt or the taps will send the old value.
        notificationViews.setOnClickPendingIntent(R.id.notify_bt, createPendingIntent("switch", !this.isPlaying))
        notificationViews.setOnClickPendingIntent(R.id.notify_sound_mute, createPendingIntent("sound_mute", !this.isPlaying))
        notificationViews.setOnClickPendingIntent(R.id.notify_sound_second, createPendingIntent("sound_second", !this.isPlaying))
        notificationViews.setOnClickPendingIntent(R.id.notify_sound_three, createPendingIntent("sound_third", !this.isPlaying))
        notificationViews.setOnClickPendingIntent(R.id.notify_sound_max, createPendingIntent("sound_max", !this.isPlaying))
        val notificationBuilder = NotificationCompat.Builder(boosterService, "channel_id_toolbar")
        notificationBuilder.setSmallIcon(R.drawable.logo)
        notificationBuilder.setOngoing(true)
        notificationBuilder.setOnlyAlertOnce(true)
        notificationBuilder.setPriority(1)
        val intent = Intent(boosterService, MainActivity::class.java)
        intent.addFlags(268435456)
        // Tapping the body opens MainActivity. The PendingIntent flag value depends on whether the
        // device runs API level 31 or higher, the same choice made in createPendingIntent.
        notificationBuilder.setContentIntent(PendingIntent.getActivity(boosterService, 1, intent, if (Build.VERSION.SDK_INT >= 31) 167772160 else 335544320))
        // The decorated style keeps the system header and frame around the custom content view set
        // below.
        notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        notificationBuilder.setCustomContentView(notificationViews)
        return notificationBuilder.build()
    }

    companion object {
        fun createPendingIntent(action: String, enable: Boolean): PendingIntent {
            // The request code is action.hashCode(), so actions with different hashes get separate
            // PendingIntents. A repeated action gets the same PendingIntent, with its extras
            // replaced or kept according to the flag.
            return PendingIntent.getService(
                MyApplication.getInstance(),
                action.hashCode(),
                BoosterService.Companion.crateIntent(MyApplication.getInstance(), action, enable),
                if (Build.VERSION.SDK_INT >= 31) 167772160 else 335544320
            )
        }
    }
}
