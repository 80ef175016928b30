package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.lifecycle.Lifecycle as PageStore
import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope as CoroutineScope3

suspend fun CoroutineScope3.collectState(
    cache: PageStore,
    listener: LifecycleState,
    block: suspend CoroutineScope3.() -> Any?
): Any? {
    return cache.whenStateAtLeast(listener, block)
}
