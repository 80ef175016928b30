/*
 * Runs on each selection with the preset key. It updates the fragment's stored key, title label
 * and bar levels before the view model is told.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A preset picked on the preset list screen: the equalizer screen shows its name, moves the bars
 * to its levels and tells the booster notification.
 */
class EqSelectHandler(val fragment: EqualizerFragment, val kind: Int) : (String) -> Unit {
    override fun invoke(key: String) {
        fragment.currentSelectKey = key
        // The localized title is looked up once and used both for the label and for the change
        // message.
        val title = fragment.getString(EqualizerPresets.getTitleResId(key))
        fragment.getEqualizerTypeTv().text = title
        fragment.updateBandLevels(key)
        fragment.viewModel.sendEqualizerChange(fragment.requireContext(), title)
    }
}
