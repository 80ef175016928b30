package com.lanrilor.equalizersoundbooster.soundeffects

internal suspend fun VolumeController.setVolumeCoroutine(){
    // Animates the volume to full (1f) over 225 ms with the default easing.
    volumeSetter.setVolume(
        1f,
        tweenSpec(225, EasingCurves.DEFAULT)
    )
}
