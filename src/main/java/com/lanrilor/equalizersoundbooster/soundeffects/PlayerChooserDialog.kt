/*
 * Asks the package manager for receivers of ACTION_MEDIA_BUTTON, keeps the first receiver from
 * each package other than this app, and shows their labels in a ListView built in code. The player
 * list and the label list are built from the same filtered list, so a tapped position points to
 * the same entry in both.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.DialogFragment

/**
 * Lists the players the device has, the other apps with a media button receiver (one entry per
 * app); tapping one saves it as the music strip's player (EqualizerLambda case 0).
 */
class PlayerChooserDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        dialog?.setTitle(R.string.choose_player)
        // Flags 0 adds no filtering, and the order is whatever the package manager returns.
        val receivers = context.packageManager.queryBroadcastReceivers(Intent(Intent.ACTION_MEDIA_BUTTON), 0)
            .filter { it.activityInfo.packageName != context.packageName }
            .distinctBy { it.activityInfo.packageName }
        val players = receivers.map { PlayerData(it.activityInfo.packageName, it.activityInfo.name) }
        val listView = ListView(context)
        listView.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, receivers.map { it.loadLabel(context.packageManager) })
        val onChoose = EqualizerLambda(this, 0)
        // The handler receives the tapped row view, its position and the PlayerData at that
        // position.
        listView.setOnItemClickListener { _, view, position, _ -> onChoose(view, position, players[position]) }
        return listView
    }
}
