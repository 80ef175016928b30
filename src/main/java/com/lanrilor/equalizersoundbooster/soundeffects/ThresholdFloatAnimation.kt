/*
 * Adapts Compose's FloatSpringSpec to FloatAnimationModel, forwarding every call unchanged, with
 * times measured in nanoseconds.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.animation.core.Spring

/**
 * A spring of the given stiffness, without bounce, that settles once it is within the visibility
 * threshold of its target (Compose's FloatSpringSpec does the physics).
 */
class ThresholdFloatAnimation(stiffness: Float, visibilityThreshold: Float) : FloatAnimationModel {
    /**
     * DampingRatioNoBouncy is a ratio of 1, which is critical damping, so the value approaches the
     * target without overshooting it.
     */
    private val spring = FloatSpringSpec(Spring.DampingRatioNoBouncy, stiffness, visibilityThreshold)

    /**
     * l is the play time in nanoseconds since the start, as the spec's FromNanos methods expect.
     */
    override fun computeValue(l: Long, initial: Float, target: Float, velocity: Float): Float =
        spring.getValueFromNanos(l, initial, target, velocity)

    override fun updateVelocity(l: Long, initial: Float, target: Float, velocity: Float): Float =
        spring.getVelocityFromNanos(l, initial, target, velocity)

    override fun getDuration(initial: Float, target: Float, velocity: Float): Long =
        spring.getDurationNanos(initial, target, velocity)

    override fun computeEndVelocity(initial: Float, target: Float, velocity: Float): Float =
        spring.getEndVelocity(initial, target, velocity)
}
