/*
 * Accepts only its own action, takes the preset key from the intent and forwards it to one
 * listener. Calling setOnEqItemClickListener again replaces the earlier listener. createIntent and
 * createIntentFilter use the same action and extra name, so sender and receiver agree on both.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Local broadcast from the preset list screen: carries the key of the preset the user picked to
 * the equalizer screen's listener.
 */
class LocalEqSelectReceiver : BroadcastReceiver() {
    private var onEqItemClickListener: ((String) -> Unit)? = null

    fun setOnEqItemClickListener(listener: (String) -> Unit) {
        onEqItemClickListener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != ACTION_EQ_SELECT) return
        // A broadcast without the key is dropped, and so is any broadcast that arrives while no
        // listener is set.
        val key = intent.getStringExtra(EXTRA_KEY) ?: return
        onEqItemClickListener?.invoke(key)
    }

    companion object {
        private const val ACTION_EQ_SELECT = "com.lanrilor.equalizersoundbooster.soundeffects.action.EQ_SELECT"
        private const val EXTRA_KEY = "k_select"

        fun createIntent(key: String): Intent = Intent(ACTION_EQ_SELECT).putExtra(EXTRA_KEY, key)

        fun createIntentFilter(): IntentFilter = IntentFilter(ACTION_EQ_SELECT)
    }
}
