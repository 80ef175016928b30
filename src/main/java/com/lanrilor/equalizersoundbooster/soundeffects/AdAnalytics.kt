package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * Shows the interstitials: loadingDialog is on screen while one is about to show, and with
 * reloadOnShow set the next ad is requested when one shows rather than when it closes.
 */
class AdAnalytics private constructor() {
    var reloadOnShow = false
    var loadingDialog: Dialog? = null

    companion object {
        private val instance = AdAnalytics()

        @JvmStatic
        fun getInstance(): AdAnalytics = instance

        /**
         * Warns with a notification that a test ad unit id is in use; type numbers the warning, so
         * each ad type replaces only its own.
         */
        @JvmStatic
        fun notifyTestId(context: Context, type: Int, adUnitId: String) {
            val channelId = "warning_ads"
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(channelId, "Warning Ads", NotificationManager.IMPORTANCE_LOW))
            val notification = NotificationCompat.Builder(context, channelId)
                .setContentTitle("Found test ad id")
                .setContentText(adUnitId)
                .setSmallIcon(R.drawable.ic_warning)
                .setAutoCancel(true)
                .build()
            manager.notify(type, notification)
        }
    }
}
