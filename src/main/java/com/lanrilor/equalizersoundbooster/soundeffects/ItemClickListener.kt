/*
 * Handles a tap on a preset row. It moves the selection flag from the previously selected item to
 * the tapped one, broadcasts the new key locally using the intent built by LocalEqSelectReceiver,
 * and redraws the list.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.EqSelectActivity
import com.lanrilor.equalizersoundbooster.soundeffects.receiver.LocalEqSelectReceiver

class ItemClickListener(
    val activity: EqSelectActivity,
    val presets: ArrayList<EqItem>,
) : OnViewActionListener {
    override fun onItemAction(
        adapter: BaseListAdapter2,
        view: View,
        position: Int
    ) {
        val previous = presets.firstOrNull { it.isSelected }
        val selected = presets[position]
        // Tapping the preset that is already selected does nothing, with no broadcast and no
        // redraw.
        if (previous?.key == selected.key) return
        val key = selected.key
        previous?.isSelected = false
        selected.isSelected = true
        val intent = LocalEqSelectReceiver.createIntent(key)
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
        adapter.notifyDataSetChanged()
    }
}
