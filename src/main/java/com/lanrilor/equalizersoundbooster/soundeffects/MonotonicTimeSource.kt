/*
 * A TimeSource whose elapsedNanos counts from object initialisation, while markNow delegates to
 * the standard Monotonic source and not to startNanos.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.time.TimeMark as ElapsedTimeMark
import kotlin.time.TimeSource as ElapsedTimeSource

object MonotonicTimeSource : ElapsedTimeSource {
    val startNanos = System.nanoTime()

    fun elapsedNanos(): Long {
        return System.nanoTime() - startNanos
    }

    override fun markNow(): ElapsedTimeMark {
        return ElapsedTimeSource.Monotonic.markNow()
    }

    override fun toString() = "TimeSource(System.nanoTime())"
}
