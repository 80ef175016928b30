/*
 * Every method takes the same initial, target and velocity triple. computeValue and updateVelocity
 * also take the elapsed time l, and getDuration gives the animation's length.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Animation of one float from an initial to a target value with an initial velocity; times are
 * in nanoseconds.
 */
interface FloatAnimationModel {
    fun computeValue(l: Long, initial: Float, target: Float, velocity: Float): Float

    fun updateVelocity(l: Long, initial: Float, target: Float, velocity: Float): Float

    fun getDuration(initial: Float, target: Float, velocity: Float): Long

    fun computeEndVelocity(initial: Float, target: Float, velocity: Float): Float
}
