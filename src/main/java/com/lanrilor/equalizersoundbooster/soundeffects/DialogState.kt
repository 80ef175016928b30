package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * What the paywall's view model last asked its dialog to show.
 */
data class DialogState(val title: String, val message: String?)
