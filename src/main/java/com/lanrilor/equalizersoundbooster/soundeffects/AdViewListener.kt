/*
 * Bridges AdMob's AdListener callbacks to a suspended banner load. The continuation is resumed
 * once, by whichever of loaded or failed arrives while it is still active, and clicks and
 * impressions reach the listeners whatever state the load is in.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Ends one AdMob banner load: a loaded view resumes it with LoadedState (how long it took, the
 * banner, its listeners), a failure with AdLoadFailure. Clicks and impressions go to the listeners.
 */
internal class AdViewListener(
    private val listeners: SyncLock,
    private val continuation: CancellableContinuation<BannerResult>,
    private val request: AdmobRequest,
    private val view: AdView,
    private val startTime: Long
) : AdListener() {
    override fun onAdLoaded() {
        // A continuation that was already resumed is skipped, because a second resume throws
        // IllegalStateException; a cancelled load is skipped too.
        if (continuation.isActive) {
            val banner = AdmobBannerItem(view, request.getAdUnitId(), request.bannerType)
            // The load time is now minus startTime: a load started at 1000 and finished at 1450
            // gives 450 ms.
            continuation.resume(LoadedState(System.currentTimeMillis() - startTime, banner, listeners))
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // The listeners hear of the failure even when the waiting load is no longer active.
        listeners.dispatch { it.onAdFailedToLoad(loadAdError) }
        if (continuation.isActive) {
            continuation.resume(AdLoadFailure(request.getAdUnitId(), AdSessionHelper(loadAdError)))
        }
    }

    override fun onAdClicked() {
        listeners.dispatch { it.onAdClicked() }
        AdLoadListener.trackClick(view.context, request.getAdUnitId())
    }

    override fun onAdImpression() {
        listeners.dispatch { it.onAdImpression() }
    }
}
