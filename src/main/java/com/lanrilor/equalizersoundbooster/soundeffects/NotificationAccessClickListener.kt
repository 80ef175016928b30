/*
 * Handles a click by dismissing the dialog, opening the system notification-listener settings from
 * the host activity, sending a local broadcast and calling MediaPlayerHelper.playIfIdle.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lanrilor.equalizersoundbooster.soundeffects.receiver.LocalReceiver

class NotificationAccessClickListener(
    val dialog: Dialog,
    val hostActivity: FragmentActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        val hostActivity = hostActivity
        hostActivity.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
        // LocalBroadcastManager delivers only to receivers registered with it inside this process,
        // not to other apps.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(hostActivity).sendBroadcast(LocalReceiver.createIntent())
        MediaPlayerHelper.playIfIdle()
    }
}
