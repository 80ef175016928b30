/*
 * A single lookup from a component index to that component's model.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The animation of each component of a vector, by index.
 */
interface FloatAnimations {
    fun get(index: Int): FloatAnimationModel
}
