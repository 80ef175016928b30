package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.concurrent.atomic.AtomicLong

/**
 * Shared helpers of the flow and stream code. The request counters follow the Reactive Streams
 * rule: Long.MAX_VALUE means unbounded and stays so.
 */
object FlowUtils {
    /** Adds n to the requested count, capped at Long.MAX_VALUE; returns the count before. */
    @JvmStatic
    fun add(requested: AtomicLong, n: Long): Long {
        while (true) {
            val current = requested.get()
            if (current == Long.MAX_VALUE) return Long.MAX_VALUE
            val updated = if (current + n < 0) Long.MAX_VALUE else current + n
            if (requested.compareAndSet(current, updated)) return current
        }
    }

    /** Takes n emitted items off the requested count; returns the count left. */
    @JvmStatic
    fun produced(requested: AtomicLong, n: Long): Long {
        while (true) {
            val current = requested.get()
            if (current == Long.MAX_VALUE) return Long.MAX_VALUE
            var updated = current - n
            if (updated < 0) {
                IllegalStateException("More produced than requested: $updated").printStackTrace()
                updated = 0
            }
            if (requested.compareAndSet(current, updated)) return updated
        }
    }
}
