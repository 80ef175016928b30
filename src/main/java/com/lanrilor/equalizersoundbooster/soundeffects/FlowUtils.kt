/*
 * add and produced are lock-free counters on an AtomicLong: they retry compareAndSet until their
 * update lands and treat Long.MAX_VALUE as a mark that stays once set. DraggableSlider keeps the
 * slider's value in remembered state. The two collect helpers suspend until the flow completes, so
 * for a flow that never completes they never return.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow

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
            // Once unbounded, the count stays unbounded and nothing is added.
            if (current == Long.MAX_VALUE) return Long.MAX_VALUE
            // A sum past Long.MAX_VALUE wraps to a negative number and is capped. For example,
            // MAX_VALUE - 5 plus 10 becomes MAX_VALUE.
            val updated = if (current + n < 0) Long.MAX_VALUE else current + n
            // If another thread changed the value, compareAndSet fails, and the loop re-reads and
            // tries again.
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
            // Over-production is logged and clamped to zero instead of thrown. For example, 3
            // requested and 5 produced logs -2 and leaves 0.
            if (updated < 0) {
                IllegalStateException("More produced than requested: $updated").printStackTrace()
                updated = 0
            }
            if (requested.compareAndSet(current, updated)) return updated
        }
    }

    /**
     * A slider whose thumb the user drags along its track, from 0 to 1, in compiled form (composer
     * and change flags passed along), as ScreenRenderer re-runs it. Its position is kept across
     * recompositions; enabled says whether it takes drags. The screen values it is handed are
     * passed along unread (no file shows members of them).
     */
    @JvmStatic
    fun DraggableSlider(
        modifier: Modifier?, state: ComponentState?, owner: ScreenOwner?, config: ScreenConfig?, sliderState: VerticalAlignment?,
        callbacks: ScreenCallbacks?, enabled: Boolean, screenState: ScreenState?, composer: Composer, changed: Int
    ) {
        composer.runComposable {
            // remember keeps the position across recompositions, but it restarts at 0f when the
            // slider re-enters composition. onValueChange writes each new value straight back,
            // which is how drags move the thumb.
            var position by remember { mutableFloatStateOf(0f) }
            Slider(position, { position = it }, modifier ?: Modifier, enabled)
        }
    }

    /** Collects flow, handing each value to block in turn; returns once the flow completes. */
    @JvmStatic
    suspend fun <T> collectWithBlock(flow: Flow<T>, block: suspend (T) -> Unit) {
        flow.collect { block(it) }
    }

    /**
     * Collects flow into ref, each value replacing the one before; returns the value ref holds at
     * the end (the last one emitted, or ref's own value when the flow emitted nothing).
     */
    @JvmStatic
    suspend fun <T> collectIntoRef(flow: Flow<T>, ref: Ref.ObjectRef<T>): T {
        // Each emission overwrites element, so ref is also left holding the last value for the
        // caller.
        flow.collect { ref.element = it }
        return ref.element
    }
}
