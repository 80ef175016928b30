/*
 * Pairs a value with a duration in an immutable data class that is covariant in T.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.time.Duration

data class TimedValue<out T>(
    val value: T,
    val duration: Duration
) {
    override fun toString(): String = "TimedValue(value=$value, duration=${duration})"
}
