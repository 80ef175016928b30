/*
 * Handles a new slider value for one effect: kind 0 drives bass boost and any other kind drives
 * reverb. Each call copies the view's progress text into its label, passes the value to the
 * matching view model, shows the title, and schedules a DelayedUiRunnable to hide the title again
 * after 500 ms.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View

class EffectSliderChangeListener(private val owner: EqualizerFragment, val kind: Int) :
    (Int) -> Unit {
    override fun invoke(value: Int) {
        when (kind) {
            0 -> {
                owner.binding.bassBoostValue.text = owner.binding.bassBoostView.getProgressText()
                val bassBoostViewModel = owner.bassBoostViewModel
                bassBoostViewModel.setStrength(value)
                owner.binding.bassBoostTitleLayout.visibility =
                    View.VISIBLE
                val handlerlazy = owner.uiHandler
                // Every pending callback and message on uiHandler is removed first, so during a
                // drag only the last change's 500 ms timer survives and the title stays visible
                // until the value settles.
                handlerlazy.value.removeCallbacksAndMessages(null)
                handlerlazy.value.postDelayed(DelayedUiRunnable(owner, 1), 500L)
            }

            else -> {
                owner.binding.reverbValue.text = owner.binding.reverbView.getProgressText()
                val reverbViewModel = owner.reverbViewModel
                reverbViewModel.setPreset(value)
                owner.binding.reverbTitleLayout.visibility =
                    View.VISIBLE
                val handlerlazy = owner.uiHandler
                handlerlazy.value.removeCallbacksAndMessages(null)
                handlerlazy.value.postDelayed(DelayedUiRunnable(owner, 2), 500L)
            }
        }
    }
}
