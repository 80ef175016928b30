/*
 * Loads a native ad off the calling thread and hands back only a loaded or failed result. The
 * shared loadAd marks isLoading around an IO-dispatched loadNativeAd call, which gets a SyncLock
 * created lazily once per instance. Subclasses supply the context-only loadAd.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context

import com.lanrilor.equalizersoundbooster.soundeffects.OnlyId as AdUnitId
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class LoadStrategy {

    /**
     * Created on the first load and reused by every later load on this instance.
     */
    val lazySyncLock = lazy { SyncLock() }
    private val isLoading = AtomicBoolean()

    suspend fun loadAd(context: Context, adUnitId: AdUnitId, index: Int, force: Boolean): AdResult {

        isLoading.compareAndSet(false, true)

        logAdState("Ad with id($adUnitId) starting load ad ...")

        val loader = lazySyncLock.value
        // The load runs on Dispatchers.IO, and the caller resumes on its own dispatcher once it
        // returns.
        val result: AdResult = withContext(Dispatchers.IO) {
            loadNativeAd(loader, context, adUnitId, index, force)
        }

        isLoading.compareAndSet(true, false)

        // Any AdResult other than these two kinds ends in UnexpectedStateException.
        when (result) {
            is LoadedNativeAd -> {
                logAdState("Ad with id($adUnitId) has loaded with result: $result")
                return result
            }
            is LoadFailureException -> {
                logAdState("Ad with id($adUnitId) has load error with result: $result")
                return result
            }
            else -> throw UnexpectedStateException(0)
        }
    }

    abstract suspend fun loadAd(context: Context): AdResult

    companion object {
        fun logAdState(message: String) {
            if (AdConfigManager.getInstance().isDebug) {
                val str = "FOR_TESTER_AD_STATE"
                str.uppercase(Locale.ROOT)
            }
        }
    }

}
