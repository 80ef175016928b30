/*
 * Wraps another Density and forwards every unit conversion to it unchanged, adding a mutex-based
 * gate with two flags. resetFlags takes the mutex and clears both flags; awaitFlag then suspends
 * until the mutex is released, unless a flag is already set. Some other caller must set the flags
 * and unlock latch to let waiters go.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import kotlinx.coroutines.sync.Mutex

class AdPreloader(val delegate: Density) : Density {
    /**
     * Starts unlocked, so awaitFlag returns at once until resetFlags has taken it.
     */
    val latch = Mutex(false)
    /**
     * Read by awaitFlag as its result.
     */
    var running = false
    /**
     * Only checked to skip waiting; its value is never returned.
     */
    var pending = false

    // Takes the lock (left held until released elsewhere) and clears both flags.
    suspend fun resetFlags() {
        // Mutex is not reentrant, so a second resetFlags before an unlock suspends here.
        latch.lock()
        running = false
        pending = false
    }

    // Unless a flag is already set, waits until the lock is released, then returns running.
    suspend fun awaitFlag(): Boolean {
        // If either flag is already set, the wait is skipped and running is returned straight
        // away.
        if (!running && !pending) {
            latch.lock()
            // Releasing right after acquiring turns the lock into a wait-until-free barrier, so it
            // is not left held for other waiters.
            latch.unlock(null)
        }
        return running
    }

    /**
     * This and the conversions below call the same member on delegate, so results match it
     * exactly.
     */
    override fun Dp.roundToPx(): Int =
        with(delegate) { this@roundToPx.roundToPx() }

    override val density: Float get() =
        delegate.density

    override val fontScale: Float get() =
        delegate.fontScale

    override fun TextUnit.toDp(): Dp =
        with(delegate) { this@toDp.toDp() }

    override fun Float.toDp(): Dp =
        with(delegate) { this@toDp.toDp() }

    override fun TextUnit.toPx(): Float =
        with(delegate) { this@toPx.toPx() }

    override fun Dp.toPx(): Float =
        with(delegate) { this@toPx.toPx() }

    override fun DpSize.toSize(): Size =
        with(delegate) { this@toSize.toSize() }

    override fun Dp.toSp(): TextUnit =
        with(delegate) { this@toSp.toSp() }

    override fun Float.toSp(): TextUnit =
        with(delegate) { this@toSp.toSp() }
}
