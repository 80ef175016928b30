/*
 * Turns a band bar's move into equalizer changes, keeping the fragment's custom levels, preset key
 * and title in step with the view model.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The equalizer screen's band bars (kind 1, the only kind the screen uses): moving a bar switches
 * to the custom preset, starting from the levels on screen, and applies the band at once.
 */
class SeekBarChangeHandler(val fragment: EqualizerFragment, val kind: Int) : EqualizerSeekBarView.OnBandChangeListener {
    override fun onBandChanged(band: Short, level: Int) {
        // On the first move away from a preset, every bar's level is copied, so the other bands
        // keep the values shown.
        if (fragment.currentSelectKey != "EQ_CUSTOM") {
            // A bar at currentIndex 20 is stored as 5.
            fragment.seekBarViews.forEachIndexed { i, bar -> fragment.customEqArray[i] = bar.currentIndex - 15 }
            fragment.currentSelectKey = "EQ_CUSTOM"
            fragment.getEqualizerTypeTv().text = fragment.getString(EqualizerPresets.getTitleResId("EQ_CUSTOM"))
        }
        fragment.customEqArray[band.toInt()] = level - 15
        fragment.viewModel.currentSelectKey = "EQ_CUSTOM"
        fragment.viewModel.currentCustomEqArray = fragment.customEqArray
        // For example, a level of 15 is passed to the view model as 0.5f.
        fragment.viewModel.setBandLevel(band, level / 30.0f)
    }
}
