/*
 * One process-wide AtomicBoolean that starts false, so threads can set and clear it atomically,
 * for example with compareAndSet.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Whether an apply notification is pending for the channel that consumeEachLambda drains; each
 * element it takes clears the flag before the notifications are sent.
 */
object LoadingState {
    @JvmField
    val loading = AtomicBoolean(false)
}
