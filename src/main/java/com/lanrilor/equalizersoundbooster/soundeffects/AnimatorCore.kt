/*
 * Each method gets the same initial, target and velocity vectors; l is the play time in
 * nanoseconds, getDuration gives the full play time for those inputs, and computeEndVelocity the
 * velocity at its end.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Animation of a whole vector from initial to target with an initial velocity; times are in
 * nanoseconds.
 */
interface AnimatorCore {
    fun computeValue(l: Long, initial: Vector, target: Vector, velocity: Vector): Vector

    fun updateVelocity(l: Long, initial: Vector, target: Vector, velocity: Vector): Vector

    fun getDuration(initial: Vector, target: Vector, velocity: Vector): Long

    fun computeEndVelocity(initial: Vector, target: Vector, velocity: Vector): Vector
}
