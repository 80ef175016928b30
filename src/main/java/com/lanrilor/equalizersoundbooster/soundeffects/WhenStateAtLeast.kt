package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope

/**
 * Runs block while lifecycle is at least state: it is paused below that state and cancelled when
 * the lifecycle is destroyed (AndroidX's whenStateAtLeast).
 */
@Suppress("DEPRECATION")
suspend fun <T> runWhenAtLeast(
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> T
): T = lifecycle.whenStateAtLeast(state, block)
