package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * 1.0f is passed to the setter as the target level, with a request built from 225 and
 * Easing.standard.
 */
suspend fun VolumeController.setVolumeToMax() {
    val mediaVolumeSetter = setter
    val spec = ContentBlock.createRequest(225, Easing.standard)
    mediaVolumeSetter.setVolume(1.0f, spec)
}
