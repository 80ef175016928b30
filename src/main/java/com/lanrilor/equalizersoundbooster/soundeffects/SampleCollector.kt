package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.sampleCollector(
    lifecycle: Lifecycle,
    minState: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) {
    // the block is driven from the main thread, bound to the calling scope
    withContext(Dispatchers.Main.immediate) {
        // The block runs on the main dispatcher while the lifecycle is at least minState.
        lifecycle.whenStateAtLeast(minState, block)
    }
}
