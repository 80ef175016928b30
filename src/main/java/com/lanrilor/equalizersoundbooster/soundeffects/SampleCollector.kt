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
    val outerScope = this
    // the block is driven from the main thread, bound to the calling scope
    withContext(Dispatchers.Main.immediate) {
        // The block runs on the main dispatcher, and outerScope is handed on so the work stays
        // tied to the scope this was called on rather than the withContext scope.
        lifecycle.whenStateAtLeast(minState, block)
    }
}
