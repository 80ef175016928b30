/*
 * Loads preloadCount native ads one after another through nativeSource. It queues successes in the
 * manager's pendingQueue and reports progress through dispatchState and the lock's listeners. In
 * the manager, retryCount holds the target number of loads and requestCount the number finished.
 * When they meet, DONE is dispatched and started is cleared. Before starting, it waits up to ten
 * seconds for any preload still running.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity

class NativeAdPreloadCoroutine(
    val manager: KeyedStateQueue,
    val preloadCount: Int,
    val nativeSource: LoadStrategy,
    val activity: Activity,
) {
    suspend operator fun invoke() {
        if (manager.started.get()) {
            manager.logEvent("Waiting preload...")
        }
        // Give a preload that is still running up to ten seconds to finish
        TimeoutRunner.runWithTimeout(10000L, PreloadIdleWaiter(manager.started, null))
        manager.logEvent("Starting preload...")
        // PENDING is sent only when no earlier batch is outstanding, e.g. both counters at 3, and
        // then the target becomes 3 plus preloadCount.
        if (manager.retryCount.get() == manager.requestCount.get()) {
            manager.dispatchState(InitialState.PENDING)
        }
        manager.retryCount.addAndGet(preloadCount)
        val started = manager.started
        started.set(true)
        repeat(preloadCount) {
            manager.busy.set(true)
            val result = nativeSource.loadAd(activity)

            when (result) {
                is LoadedNativeAd -> {
                    val requestCount = manager.requestCount.get()
                    val retryCount = manager.retryCount.get()
                    val lock = manager.lock
                    // An ad that arrives after requestCount has passed the target is not queued,
                    // yet listeners still get onNativeLoaded.
                    if (requestCount <= retryCount) {
                        manager.pendingQueue.addLast(result)
                        manager.logQueueSize()
                        manager.dispatchState(NativeLoadedState(result.nativeAd))
                        val handle = SyncLock.create(lock)
                        result.callback.add(handle)
                        manager.logEvent("Native loaded with result: $result")
                    }
                    lock.dispatch { it.onNativeLoaded() }
                }

                is LoadFailureException -> {
                    manager.lock.dispatch { it.onNativeFailed(result) }
                    val errorMessage = result.loadError?.getErrorMessage()
                    manager.logEvent("Native (${result.placement}) fail to load with message: $errorMessage")
                }

                else -> throw UnexpectedStateException(0)
            }

            manager.busy.set(false)
            val reqCount2 = manager.requestCount
            val count2 = reqCount2.get()
            if (count2 <= manager.retryCount.get()) {
                // With target 5 and 4 finished, the increment reaches 5, so DONE is sent and
                // started goes back to false.
                if (reqCount2.incrementAndGet() == manager.retryCount.get()) {
                    manager.dispatchState(InitialState.DONE)
                    manager.started.set(false)
                }
            }
        }
    }
}
