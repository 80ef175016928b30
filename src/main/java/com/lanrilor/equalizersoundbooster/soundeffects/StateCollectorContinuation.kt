/*
 * Runs a suspending block only while a Lifecycle is at least the given state, and returns the
 * block's result.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope as CoroutineScope3

suspend fun CoroutineScope3.collectState(
    cache: Lifecycle,
    listener: LifecycleState,
    block: suspend CoroutineScope3.() -> Any?
): Any? {
    // Execution pauses while the lifecycle is below that state, and the block is cancelled if the
    // lifecycle is destroyed.
    return cache.whenStateAtLeast(listener, block)
}
