/*
 * Runs the block through collectState on the immediate main dispatcher, passing the scope's
 * lifecycle and RESUMED as the minimum state. The file-level suppression lets this code reach
 * otherwise invisible library members.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun stateCollector(
    scope: LifecycleCoroutineScope,
    block: suspend CoroutineScope.() -> Unit
) {
    val lifecycle = scope.lifecycle
    val state = Lifecycle.State.RESUMED
    val dispatcher = Dispatchers.Main.immediate
    withContext(dispatcher) {
        collectState(lifecycle, state, block)
    }
}
