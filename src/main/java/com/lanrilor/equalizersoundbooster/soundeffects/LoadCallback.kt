/*
 * Bridges the ad SDK's load results into a suspended caller. onLoaded and onFailed both resume the
 * same continuation with an AdResult, so a failure arrives as a returned value instead of through
 * resumeWithException. The isActive checks make any call after the first one, or after
 * cancellation, do nothing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import com.lanrilor.equalizersoundbooster.soundeffects.OnlyId as AdUnitId

/**
 * Ends a waiting native ad load: a loaded ad resumes it with LoadedNativeAd (how long the load
 * took, the ad, and the listeners of the load), a failure with LoadFailureException. Only the
 * first of them counts.
 */
class LoadCallback(
    private val loadStartTime: Long,
    private val continuation: CancellableContinuation<AdResult>,
    private val listeners: SyncLock,
    private val adUnit: AdUnitId
) {
    fun onLoaded(result: NativeAdResult) {
        if (continuation.isActive) {
            // Elapsed time is the wall clock now minus loadStartTime: started at 1000 ms and
            // loaded at 1450 ms gives 450.
            continuation.resume(LoadedNativeAd(System.currentTimeMillis() - loadStartTime, result, listeners))
        }
    }

    fun onFailed(error: LoadAdError) {
        if (continuation.isActive) {
            // The SDK error is wrapped in AdSessionHelper and paired with the ad unit's id.
            continuation.resume(LoadFailureException(AdSessionHelper(error), adUnit.adUnitId))
        }
    }
}
