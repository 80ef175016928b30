/*
 * Counters drive the waiting: loadAdWithStrategy raises a key's running count and the global count
 * by the number of attempts, each finished attempt lowers both, and the await calls suspend until
 * the key's count is back to 0. Queues are created on first load and never removed, so hasEntry
 * stays true afterwards. Ads leave only through pollPreloadedAd or awaitPoll, while
 * awaitPreloadedAd only peeks. getInstance returns one lazily built instance.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The native-ad preload manager: screens ask it to load native ads ahead of time, and the loaded
 * ads wait in a queue per preload key until a screen takes one.
 */
class PreloadManager {

    /**
     * Loaded ads of one preload key, how many loads for that key are still running, and the
     * listeners that hear the clicks and impressions of its ads.
     */
    class PreloadQueue {
        val ads = ConcurrentLinkedDeque<LoadedNativeAd>()
        val running = MutableStateFlow(0)
        val lock = SyncLock()

        /** Waits until no load is running, then takes the oldest ad, or null when none came. */
        suspend fun awaitPoll(): LoadedNativeAd? {
            running.first { it == 0 }
            return ads.pollFirst()
        }
    }

    val queues = ConcurrentHashMap<String, PreloadQueue>()
    /**
     * Loads run on the main thread; SupervisorJob keeps one failing load coroutine from cancelling
     * the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val runningLoads = MutableStateFlow(0)

    /** How many loads are still running over all keys; 0 once every started load has settled. */
    val state: StateFlow<Int> get() = runningLoads

    /** The ads loaded under the key and not taken yet, oldest first. */
    fun getPreloadedAds(preloadKey: String): List<LoadedNativeAd> = queues[preloadKey]?.ads?.toList() ?: emptyList()

    fun isPreloaded(preloadKey: String): Boolean = getPreloadedAds(preloadKey).isNotEmpty()

    /** The onboarding screens ask under this name whether a key holds a preloaded ad. */
    fun hasPreloadKey(preloadKey: String): Boolean = isPreloaded(preloadKey)

    /** Whether a preload was ever started under the key (its queue exists), loaded or not. */
    fun hasEntry(preloadKey: String): Boolean = queues.containsKey(preloadKey)

    /**
     * Waits until no load for the key is running, then gives its oldest ad without taking it, or
     * null when none came.
     */
    suspend fun awaitPreloadedAd(preloadKey: String): LoadedNativeAd? {
        // A key with no queue returns null at once instead of waiting, so this is only useful
        // after a load has been started for the key.
        val queue = queues[preloadKey] ?: return null
        queue.running.first { it == 0 }
        return queue.ads.peekFirst()
    }

    /** Takes the oldest ad of the key out of its queue. */
    fun pollPreloadedAd(preloadKey: String): LoadedNativeAd? = queues[preloadKey]?.ads?.pollFirst()

    /**
     * Runs the strategy count times and queues every ad it loads under the key; failures are
     * dropped. A buyer gets no ad, so nothing is loaded for one.
     */
    fun loadAdWithStrategy(preloadKey: String, activity: Activity, strategy: LoadStrategy, count: Int) {
        // Returns before creating a queue, so for a buyer hasEntry stays false and
        // awaitPreloadedAd answers null without waiting.
        if (PurchaseManager.getInstance().isPurchased) return
        val queue = queues.getOrPut(preloadKey) { PreloadQueue() }
        // Raised before the launch so an await started right after this call already waits; with
        // count 2, one failure and one ad, running ends back at 0 with one ad queued.
        queue.running.value += count
        runningLoads.value += count
        strategy.lazySyncLock.value.add(SyncLock.create(queue.lock))
        scope.launch {
            // The attempts run one after another in this single coroutine.
            repeat(count) {
                // runCatching also catches exceptions from loadAd, so a crash counts as a failed
                // attempt and the counters still go down; results that are not ads are dropped.
                val result = runCatching { strategy.loadAd(activity) }.getOrNull()
                if (result is LoadedNativeAd) queue.ads.addLast(result)
                queue.running.value -= 1
                runningLoads.value -= 1
            }
        }
    }

    companion object {
        private val shared by lazy { PreloadManager() }

        @JvmStatic
        fun getInstance(): PreloadManager = shared
    }
}
