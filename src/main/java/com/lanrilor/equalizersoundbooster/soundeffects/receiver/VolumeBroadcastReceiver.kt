/*
 * Registers a receiver on an activity for the platform's volume-changed broadcast and calls one
 * callback for each broadcast. The callback takes no arguments and the intent's extras are not
 * read, so the listener has to read the volume itself.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * System broadcast of a stream volume change (hardware keys, other apps); tells the volume screen
 * to read the volume again.
 */
class VolumeBroadcastReceiver : BroadcastReceiver() {
    private var onVolumeChange: (() -> Unit)? = null

    fun setOnVolumeChange(listener: () -> Unit) {
        onVolumeChange = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == VOLUME_CHANGED_ACTION) {
            // Fires for every stream, not only music, because the intent's stream type is not
            // checked.
            onVolumeChange?.invoke()
        }
    }

    companion object {
        private const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"

        /**
         * Registers a new receiver on the activity; the caller unregisters it from the same
         * activity.
         */
        fun registerVolumeReceiver(activity: Activity): VolumeBroadcastReceiver {
            // Each call makes a new receiver. Calling twice registers two receivers, each needing
            // its own listener and its own unregistration.
            val receiver = VolumeBroadcastReceiver()
            activity.registerReceiver(receiver, IntentFilter(VOLUME_CHANGED_ACTION))
            return receiver
        }
    }
}
