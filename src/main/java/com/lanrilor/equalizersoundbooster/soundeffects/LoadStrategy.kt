package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context

import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

abstract class LoadStrategy {

    private val lazySyncLock = Lazies.create(LazyServiceFactory(7))
    private val isLoading = AtomicBoolean()

    suspend fun loadAd(context: Context, adUnitId: AdUnitId, index: Int, force: Boolean): LoadResult {

        // Marks a load in progress. If a load is already running, the flag stays set.
        isLoading.compareAndSet(false, true)

        logAdState("Ad with id($adUnitId) starting load ad ...")

        val loader = lazySyncLock.value as AdRequestLoader
        // The request runs on the IO dispatcher, and this call suspends until it returns a result.
        val result: LoadResult = CoroutineBuilders.withContext(
            IoDispatcher.instance,
            AdLoadTask(loader, context, adUnitId, index, force)
        )

        // Cleared before the result is checked, so the flag also resets when an unexpected result
        // throws.
        isLoading.compareAndSet(true, false)

        // Only a loaded ad or a failure is accepted. Any other result type throws
        // UnexpectedStateException.
        when (result) {
            is LoadedNativeAd -> {
                logAdState("Ad with id($adUnitId) has loaded with result: $result")
                return result
            }
            is LoadFailure -> {
                logAdState("Ad with id($adUnitId) has load error with result: $result")
                return result
            }
            else -> throw UnexpectedStateException(0)
        }
    }

    abstract suspend fun loadAdInternal(context: Context): LoadResult

    companion object {
        fun logAdState(message: String) {
            if (DebugConfig.getInstance().isDebug) {
                val str = "FOR_TESTER_AD_STATE"
                str.uppercase(Locale.ROOT)
            }
        }
    }

}
