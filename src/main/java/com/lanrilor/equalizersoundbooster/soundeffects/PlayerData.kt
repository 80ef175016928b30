package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A music player the device has: its package and the receiver that takes its media button
 * broadcasts (the pair MediaPlayerHelper.sendMediaButtonToComponent sends to).
 */
data class PlayerData(val playerPackage: String, val broadcastName: String)
