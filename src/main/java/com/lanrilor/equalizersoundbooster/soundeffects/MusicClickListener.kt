/*
 * One listener class serves all five buttons, told apart by kind. Each click forwards to the
 * fragment's view model with the current player's package, which is empty when there is no control
 * state.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.fragment.MusicControlFragment

/**
 * The music strip's buttons, for the player shown (or the chosen one): 0 previous track, 1 play or
 * pause, 2 next track, 3 the art and 4 the tap area open the player.
 */
class MusicClickListener(val fragment: MusicControlFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val playerPackage = fragment.controlState?.packageName ?: ""
        // The host activity must be a BaseActivity, or the cast throws.
        val activity = fragment.requireActivity() as BaseActivity
        // Kinds 3, 4 and any other value fall to the else branch and open the player.
        when (kind) {
            0 -> fragment.viewModel.previous(playerPackage)
            1 -> fragment.viewModel.pause(false, playerPackage, activity)
            2 -> fragment.viewModel.next(activity, playerPackage)
            else -> fragment.viewModel.startMusicPlayer(activity, playerPackage)
        }
    }
}
