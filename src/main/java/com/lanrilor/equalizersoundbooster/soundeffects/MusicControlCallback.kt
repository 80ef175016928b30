/*
 * Acts as one Observer whose role is fixed by the integer kind given at construction: 0 handles a
 * Boolean toggle, 1 handles a map of ControlState entries, and any other value handles a
 * LifecycleOwner. Kind 0 either launches the chosen player or shows a prompt dialog, then clears
 * the fragment's restoredFromState flag. Kind 1 picks the playing session, updates the
 * MusicControlFragment's title view, currentTitle, currentArtist and controlState, then sets the
 * play button icon and starts the home screen visualizers. Other kinds put the DialogFragment's
 * view into its dialog. The fragment must match the kind, because each branch casts it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.MainActivity
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.fragment.MusicControlFragment

// kind selects which observer this instance acts as for the given fragment
class MusicControlCallback(@JvmField val fragment: Fragment, @JvmField val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if the emitted value is null or not a Boolean.
                val enabled = value as Boolean
                val musicFragment = fragment as MusicControlFragment
                // While restoredFromState is true, the emission is ignored, so a value that
                // arrives right after a state restore neither launches a player nor opens a
                // dialog.
                if (enabled && !musicFragment.restoredFromState) {
                    // The empty default means no package has been saved, which leads to the prompt
                    // dialog instead of a direct launch.
                    val choosePackage = PreferenceUtils.getString("k_choose_player_package_name", "")
                    if (choosePackage.isNotEmpty() || musicFragment.restoredFromState) {
                        MediaPlayerHelper.launchSelectedPlayer(musicFragment.requireActivity(), "")
                    } else {
                        val dialog = Dialog(musicFragment.requireActivity(), R.style.Custom_Dialog)
                        dialog.setContentView(R.layout.dialog_all)
                        dialog.setCancelable(true)
                        dialog.setCanceledOnTouchOutside(true)
                        // A colour value of 0 is fully transparent, so only the layout's own
                        // background shows.
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                        if (!dialog.isShowing) {
                            dialog.show()
                        }
                        val title = dialog.findViewById<TextView>(R.id.dialog_title)
                        title.text = musicFragment.resources.getString(R.string.tips)
                        val content = dialog.findViewById<TextView>(R.id.dialog_content)
                        content.text = musicFragment.resources.getString(R.string.read_app_list)
                        val confirm = dialog.findViewById<TextView>(R.id.dialog_first_bt)
                        confirm.text = musicFragment.resources.getString(R.string.dialog_confirm)
                        val cancel = dialog.findViewById<TextView>(R.id.dialog_sec_bt)
                        cancel.text = musicFragment.resources.getString(R.string.cancel)
                        confirm.setOnClickListener(ActionClickListener(2, musicFragment, dialog))
                        cancel.setOnClickListener(CancelClickListener(dialog, 1))
                    }
                }
                // The flag is reset whether or not the toggle was enabled, so only one emission
                // after a restore is skipped.
                musicFragment.restoredFromState = false
            }
            1 -> {
                val stateMap = value as Map<*, *>
                val musicFragment = fragment as MusicControlFragment
                // the last active entry in the map wins
                val matchState = stateMap.values.lastOrNull { (it as ControlState).isPlaying } as ControlState?
                matchState.toString()
                matchState?.icon?.height
                musicFragment.controlState == matchState
                musicFragment.controlState.hashCode()
                matchState.hashCode()
                // For example, with entries A playing, B paused and C playing, the match is C; if
                // C equals the stored controlState, nothing is reassigned here and control falls
                // to the branches below.
                if (matchState != null && musicFragment.controlState != matchState) {
                    musicFragment.currentArtist = matchState.metaInfo
                    // An empty line shows the prompt text instead of a blank title.
                    if (matchState.metaInfo == "") {
                        musicFragment.titleView.text = musicFragment.resources.getString(R.string.click_open_music_player)
                    } else {
                        musicFragment.titleView.text = matchState.metaInfo
                    }
                    // currentTitle receives the session's "title artist" line here, while the other
                    // branches store the playing or first session's line.
                    musicFragment.currentTitle = matchState.metaInfo
                    musicFragment.controlState = matchState
                } else if (musicFragment.currentTitle.isEmpty()) {
                    if (stateMap.values.isNotEmpty() && MyApplication.getInstance().audioManager.isMusicActive) {
                        // A null metaInfo on the first entry falls back to the localized unknown
                        // string.
                        val title = (stateMap.values.firstOrNull() as ControlState?)?.metaInfo ?: musicFragment.getString(R.string.unknown)
                        if (title == "") {
                            musicFragment.titleView.text = musicFragment.resources.getString(R.string.click_open_music_player)
                        } else {
                            musicFragment.titleView.text = title
                        }
                        musicFragment.currentTitle = title
                    }
                } else if (stateMap.values.isNotEmpty()) {
                    // Here matchState is either null or equal to the stored controlState, and it
                    // is preferred over the first map entry.
                    val title = (matchState ?: stateMap.values.firstOrNull() as ControlState?)?.metaInfo ?: musicFragment.getString(R.string.unknown)
                    if (title == "") {
                        musicFragment.titleView.text = musicFragment.resources.getString(R.string.click_open_music_player)
                    } else {
                        musicFragment.titleView.text = title
                    }
                    musicFragment.currentTitle = title
                } else {
                    // With an empty map, only the view text changes and currentTitle keeps its old
                    // value.
                    musicFragment.titleView.text = musicFragment.getString(R.string.click_open_music_player)
                }
                val isActive = MyApplication.getInstance().audioManager.isMusicActive
                // This check runs after any of the title branches above and depends only on
                // whether a playing session was found.
                if (matchState == null) {
                    musicFragment.currentArtist = ""
                    (musicFragment.binding!! as MusicControlBinding).mainMusicPause.setImageResource(R.drawable.ic_player_pause)
                } else if (isActive && HomeFragment.instance != null && MainActivity.activityInstance != null) {
                    HomeFragment.instance!!.observeRecordAudio()
                    HomeFragment.instance!!.showLedVisualizers()
                    val mainActivity = MainActivity.activityInstance!!
                    // The main activity's eqStateListener is assigned to
                    // AudioEffectConfig.listener before the marquee is refreshed.
                    AudioEffectConfig.listener = mainActivity.eqStateListener
                    mainActivity.updateMarqueeView()
                    (musicFragment.binding!! as MusicControlBinding).mainMusicPause.setImageResource(R.drawable.ic_player_start)
                }
            }
            else -> {
                // A null owner is ignored, so nothing is touched when no view lifecycle is
                // present.
                val lifecycleOwner = value as LifecycleOwner?
                if (lifecycleOwner != null) {
                    val dialogFragment = fragment as DialogFragment
                    if (dialogFragment.showsDialog) {
                        val rootView = dialogFragment.requireView()
                        // A view that already has a parent cannot become the dialog's content, so
                        // this case throws.
                        if (rootView.parent != null) {
                            throw IllegalStateException("DialogFragment can not be attached to a container view")
                        }
                        if (dialogFragment.dialog != null) {
                            if (FragmentManager.isLoggingEnabled(3)) {
                                dialogFragment.dialog.toString()
                            }
                            // The fragment's root view becomes the dialog's whole content.
                            dialogFragment.dialog!!.setContentView(rootView)
                        }
                    }
                }
            }
        }
    }
}
