package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * What the paywall's view model last asked its dialog to show: a title, a message, and the billing
 * client's state (ready, connected, purchased).
 */
data class DialogState(
    val title: String, val message: String?,
    val isEnabled: Boolean = false, val isLogin: Boolean = false, val isPurchased: Boolean = false,
)
