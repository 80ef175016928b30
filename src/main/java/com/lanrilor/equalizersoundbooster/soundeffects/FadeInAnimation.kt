/*
 * Suspending action, launched in a coroutine scope, that animates the owning VolumeController's
 * state to 0 over 150 ms, starting fast and slowing at the end.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope as AnimationScope

class FadeInAnimation(val owner: VolumeController) : suspend (AnimationScope) -> Unit {
    override suspend fun invoke(owner: AnimationScope) {
        this.owner.state.animateTo(0f, tween(150, easing = LinearOutSlowInEasing))
    }
}
