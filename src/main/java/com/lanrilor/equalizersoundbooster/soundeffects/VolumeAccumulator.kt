/*
 * Runs the suspend action on each value passed in and adds its result to a running total.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class VolumeAccumulator(
    val index: Int,
    val action: suspend (Float) -> Float
) {
    var total = 0f

    suspend fun accumulate(value: Float) {
        val result = action(value)
        total += result
    }
}
