/*
 * Observes LiveData and acts on the HomeFragment passed in; the kind chosen at construction
 * selects what each change does. Kinds 0 and 1 show or hide the LED groups. Kind 2 feeds sample
 * arrays to the two LED views, depending on whether music is playing and on MusicDanceState. Kind
 * 3 opens a conflict dialog guarded by the owner's isLoudnessActive flag. Kind 4 refreshes the
 * volume UI, gated by isMaxVolumeAllowed. Any other kind reads the value as a command string that
 * selects a loudness item.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer

class LedViewObserver(
    val owner: HomeFragment,
    val kind: Int
) : Observer<Any?> {

    /**
     * The text argument is ignored, so this constructor always builds the kind 2 sample-feeding
     * observer.
     */
    constructor(owner: HomeFragment, text: String) : this(owner, 2)

    override fun onChanged(value: Any?) {
        when (kind) {
            // Kind 0 leaves all the work to the owner and ignores the value.
            0 -> owner.showLedVisualizers()

            1 -> {
                // Kind 1 hides both LED groups without reading the value.
                val binding = owner.binding
                binding.ledViewGroupLeft.visibility = View.GONE
                binding.ledViewGroupRight.visibility = View.GONE
            }

            2 -> {
                // With no music playing, the views are hidden and the method returns before the
                // cast, so any value type is accepted on this path.
                if (!AudioHolder.audioManager.isMusicActive()) {
                    val binding = owner.binding
                    if (binding.ledViewLeft.visibility == View.VISIBLE) {
                        binding.ledViewLeft.visibility = View.GONE
                        binding.ledViewRight.visibility = View.GONE
                    }
                    return
                }

                // Past the music check, the value must be a FloatArray, or the cast throws
                // ClassCastException.
                val samples = value as FloatArray

                val nonZero = ArrayList<Float>()
                for (f in samples) {
                    if (f != 0f) {
                        nonZero.add(f)
                    }
                }

                val binding = owner.binding
                val ledLeft = binding.ledViewLeft
                // While dance mode is off the views are kept hidden; otherwise the views are shown
                // and given data.
                if (!MusicDanceState.danceEnabled) {
                    // Only the left view's visibility is tested, and the right view is set in step
                    // with it in every branch.
                    if (ledLeft.visibility == View.VISIBLE) {
                        binding.ledViewLeft.visibility = View.GONE
                        binding.ledViewRight.visibility = View.GONE
                    }
                } else {
                    if (ledLeft.visibility == View.GONE) {
                        binding.ledViewLeft.visibility = View.VISIBLE
                        binding.ledViewRight.visibility = View.VISIBLE
                    }
                    // Index 1 of the received array is overwritten in place, so both views get the
                    // same modified array. Arrays with two or fewer elements pass through
                    // unchanged.
                    if (samples.size > 2) {
                        samples[1] = VisualizerLevel.instance.currentLevel()
                    }
                    binding.ledViewLeft.setData(samples)
                    binding.ledViewRight.setData(samples)
                }
            }

            3 -> {
                // The flag is set before the dialog opens and is not cleared in this method, so
                // later events do nothing while it stays true.
                if (!owner.isLoudnessActive) {
                    owner.isLoudnessActive = true
                    val dialog = Dialog(owner.requireContext(), R.style.Custom_Dialog)
                    dialog.setContentView(R.layout.dialog_bt_per)
                    dialog.setCancelable(true)
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                    dialog.findViewById<TextView>(R.id.dialog_title).text =
                        owner.getResources().getString(R.string.find_conflict)
                    dialog.findViewById<TextView>(R.id.dialog_content).text =
                        owner.getResources().getString(R.string.loudness_error_tips)
                    val btn = dialog.findViewById<TextView>(R.id.dialog_first_bt)
                    btn.text = owner.getResources().getString(R.string.restart_app)
                    btn.setOnClickListener(ActionClickListener(0, owner, dialog))
                }
            }

            4 -> {
                // The first event seen with the flag false only sets it. For example, if the flag
                // is false, that event gives no UI update; the next event calls updateVolumeUi and
                // highlights the item for the current volume's progress index.
                if (owner.isMaxVolumeAllowed) {
                    owner.updateVolumeUi()
                    val volumeLevel = owner.volumeViewModel.getVolumeIndexProgress(owner.volumeViewModel.currentVolume)
                    owner.highlightLoudnessItem(volumeLevel)
                }
                owner.isMaxVolumeAllowed = true
            }

            else -> {
                // A null or unmatched string selects nothing, but the adapter is still refreshed
                // afterwards.
                when (value as String?) {
                    "sound_third" -> {
                        // This selects the first loudness item whose value is 150; if there is
                        // none, nothing is marked or clicked.
                        val selected = owner.loudnessAdapter.currentList.firstOrNull { item -> item.value == 150 }
                        selected.toString()
                        if (selected != null) {
                            selected.selected = true
                            owner.onLoudnessItemClick(selected)
                        }
                    }

                    "sound_max" -> {
                        val selected = owner.loudnessAdapter.currentList.firstOrNull { item -> item.value == 200 }
                        if (selected != null) {
                            selected.selected = true
                            owner.onLoudnessItemClick(selected)
                        }
                    }

                    "sound_mute" -> {
                        // Unlike the other commands, this takes the list's first item without a
                        // match check, so it needs a non-empty list.
                        val selected = owner.loudnessAdapter.currentList.first()
                        selected.selected = true
                        owner.onLoudnessItemClick(selected)
                    }

                    "sound_second" -> {
                        val selected = owner.loudnessAdapter.currentList.firstOrNull { item -> item.value == 125 }
                        if (selected != null) {
                            selected.selected = true
                            owner.onLoudnessItemClick(selected)
                        }
                    }
                }
                // The whole list is refreshed after every command, matched or not.
                owner.loudnessAdapter.notifyDataSetChanged()
            }
        }
    }
}
