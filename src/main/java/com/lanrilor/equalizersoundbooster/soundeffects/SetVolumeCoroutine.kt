/*
 * Animates volumeSetter to 1 over 225 ms with FastOutSlowInEasing and suspends until the animation
 * finishes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

internal suspend fun VolumeController.setVolumeCoroutine(){
    volumeSetter.animateTo(
        1f,
        tween(225, easing = FastOutSlowInEasing)
    )
}
