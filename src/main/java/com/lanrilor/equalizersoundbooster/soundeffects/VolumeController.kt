/*
 * Runs a two-step animation in which the first suspend step finishes before the second starts.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

/**
 * Holds the two levels of one volume animation: volumeSetter is raised to full, then state is
 * faded out to 0.
 */
class VolumeController(
    val volumeSetter: Animatable<Float, AnimationVector1D>,
    val state: Animatable<Float, AnimationVector1D>
) {
    /**
     * Raises the volume to full, then fades the state out; returns once the fade-out has ended.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun execute() {
        setVolumeCoroutine()
        // coroutineScope returns only after every coroutine started inside it completes; a failure
        // there cancels the rest and is rethrown.
        coroutineScope(LaunchCoroutine(this, null) as suspend CoroutineScope.() -> Job)
    }
}
