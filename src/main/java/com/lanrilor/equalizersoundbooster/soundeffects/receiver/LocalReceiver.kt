/*
 * Sets a flag when its action arrives, and nothing in this class clears it, so each reader decides
 * when to reset isStartSetting.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Local broadcast sent when the user is taken to the notification-access settings; the main
 * screen checks isStartSetting when it resumes to see whether access was granted.
 */
class LocalReceiver : BroadcastReceiver() {
    /**
     * Stays true after the first matching broadcast until some caller sets it back to false.
     */
    var isStartSetting = false

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == ACTION_START_SETTING) {
            isStartSetting = true
        }
    }

    companion object {
        private const val ACTION_START_SETTING = "com.lanrilor.equalizersoundbooster.soundeffects.action.START_SETTING"

        fun createIntent(): Intent = Intent(ACTION_START_SETTING)

        fun createIntentFilter(): IntentFilter = IntentFilter(ACTION_START_SETTING)
    }
}
