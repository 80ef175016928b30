/*
 * Keeps a per-key FIFO of loaded native ads plus the latest state event. Each event is published
 * to a main-thread live data and to a state flow. Readers can peek at or poll the head directly.
 * The await variants first suspend while the busy flag is set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.collections.ArrayDeque as EventDeque
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineScope as CoroutineScope3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class KeyedStateQueue(
    private val key: String
) {
    internal val lock = SyncLock()

    private val state = MutableStateFlow<StateEvent>(
        InitialState
    )

    private val dispatcher = MainThreadLiveData<StateEvent>(
        InitialState
    )

    /**
     * Ready ads in arrival order. peek and poll read the front and return null when it is empty
     * instead of throwing.
     */
    internal val pendingQueue = EventDeque<LoadedNativeAd>()

    internal val started = AtomicBoolean(false)
    /**
     * While true, awaitPeek and awaitPoll stay suspended. There is no timeout.
     */
    internal val busy = AtomicBoolean(false)

    private val scope: CoroutineScope3 =
        CoroutineScope(
            Dispatchers.IO
        )

    internal val requestCount = AtomicInteger(0)
    internal val retryCount = AtomicInteger(0)

    /**
     * Leaves the head in place, so repeated peeks return the same ad until a poll.
     */
    fun peek(): LoadedNativeAd? {
        val res = if (pendingQueue.isEmpty()) null
        else pendingQueue.first()
        logOperation("GET => $res")
        logQueueSize()
        return res
    }

    /**
     * Removes the head. For example, with [A, B] queued it returns A and leaves [B].
     */
    fun poll(): LoadedNativeAd? {
        val res = if (pendingQueue.isEmpty()) null
        else pendingQueue.removeFirst()
        logOperation("POLL => $res")
        logQueueSize()
        return res
    }

    /**
     * The live data gets the event first, through postValue, so observers see it on the main
     * thread later. The flow is updated right away below.
     */
    fun dispatchState(event: StateEvent) {
        logEvent("state execute =>> $event")
        dispatcher.postValue(event)

        // Replace the current state atomically.
        do {
            // If another writer changed the value between this read and the swap, the loop
            // retries. The given event always ends up as the flow's value.
            val current = state.value
        } while (!state.compareAndSet(current, event))
    }

    // Debug output is only active when the tester flag is on.
    internal fun logEvent(msg: String) {
        if (AdConfigManager.getInstance().isDebug) {
            "FOR_TESTER_PRELOAD".uppercase()
        }
    }

    internal fun logQueueSize() {
        logEvent("size of queue: ${pendingQueue.size}")
    }

    private fun logOperation(msg: String) {
        if (AdConfigManager.getInstance().isDebug) {
            "FOR_TESTER_PRELOAD".uppercase()
        }
    }

    /**
     * Blocks no thread while waiting, but reads the queue only after the busy flag clears.
     */
    suspend fun awaitPeek(): LoadedNativeAd? {
        busy.awaitReady()
        return peek()
    }

    suspend fun awaitPoll(): LoadedNativeAd? {
        busy.awaitReady()
        return poll()
    }
}

/** Suspends while the flag is set (a load is running), looking again every few milliseconds. */
internal suspend fun AtomicBoolean.awaitReady() {
    while (get()) delay(10)
}
