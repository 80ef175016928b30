/*
 * Decodes two actions on one receiver and routes each to its own listener. The companion builds
 * the matching intents and a filter holding both actions, so the action and extra names only need
 * to agree here. A listener can be replaced but not removed. If a listener is unset, its
 * broadcasts are ignored.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Local broadcasts from the booster's notification buttons: the equalizer switch (with the new
 * state) and the volume button (with its action), each passed to the main screen's listener.
 */
class NotificationOperateReceiver : BroadcastReceiver() {
    private var onEqSwitchListener: ((Boolean) -> Unit)? = null
    private var onVolumeClickListener: ((String) -> Unit)? = null

    fun setOnEqSwitchListener(listener: (Boolean) -> Unit) {
        onEqSwitchListener = listener
    }

    fun setOnVolumeClickListener(listener: (String) -> Unit) {
        onVolumeClickListener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            // A missing extra reads as false, which switches the equalizer off.
            ACTION_EQ_SWITCH -> onEqSwitchListener?.invoke(intent.getBooleanExtra(EXTRA_EQ_ENABLE, false))
            // A missing action extra is passed on as an empty string rather than skipped, so the
            // listener must handle "".
            ACTION_VOLUME_CLICK -> onVolumeClickListener?.invoke(intent.getStringExtra(EXTRA_VOLUME_ACTION) ?: "")
        }
    }

    companion object {
        private const val ACTION_EQ_SWITCH = "com.lanrilor.equalizersoundbooster.soundeffects.action.EQ_SWITCH"
        private const val ACTION_VOLUME_CLICK = "com.lanrilor.equalizersoundbooster.soundeffects.action.VOLUME_CLICK"
        private const val EXTRA_EQ_ENABLE = "eq_enable"
        private const val EXTRA_VOLUME_ACTION = "volume_action"

        fun eqSwitchIntent(enable: Boolean): Intent = Intent(ACTION_EQ_SWITCH).putExtra(EXTRA_EQ_ENABLE, enable)

        fun volumeClickIntent(action: String): Intent = Intent(ACTION_VOLUME_CLICK).putExtra(EXTRA_VOLUME_ACTION, action)

        fun createIntentFilter(): IntentFilter = IntentFilter().apply {
            addAction(ACTION_EQ_SWITCH)
            addAction(ACTION_VOLUME_CLICK)
        }
    }
}
