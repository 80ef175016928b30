/*
 * Runs one deferred UI change on an EqualizerFragment, picked by kind: 0 sets the enable switch to
 * isEqualizerEnabled and ignores any exception, 1 hides the bass boost title, and any other value
 * hides the reverb title.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View

class DelayedUiRunnable(val owner: EqualizerFragment, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                try {
                    if (owner.binding != null) {
                        owner.binding.enableSwitch.isChecked = owner.isEqualizerEnabled
                    }
                } catch (_: Exception) {
                }
            }

            1 -> owner.binding.bassBoostTitleLayout.visibility = View.INVISIBLE
            else -> owner.binding.reverbTitleLayout.visibility = View.INVISIBLE
        }
    }
}
