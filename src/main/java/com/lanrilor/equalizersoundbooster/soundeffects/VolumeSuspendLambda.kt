/*
 * Animates the controller's volume setter to 1.0 along a 225 ms tween using FastOutSlowInEasing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

suspend fun VolumeController.setVolumeToMax() {
    val mediaVolumeSetter = volumeSetter
    val spec = tween<Float>(225, easing = FastOutSlowInEasing)
    mediaVolumeSetter.animateTo(1.0f, spec)
}
