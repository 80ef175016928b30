/*
 * Adapts a single FloatAnimationModel to the per-component FloatAnimations lookup.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Animates every component of a vector with the one animation.
 */
class SharedFloatAnimations(private val animation: FloatAnimationModel) : FloatAnimations {
    /**
     * The index is ignored, so every component gets the same animation object.
     */
    override fun get(index: Int): FloatAnimationModel = animation
}
