/*
 * Suspends while a native ad is requested for one ad unit. The continuation goes into a
 * LoadCallback together with the start time and this load's metrics. That callback is wrapped by
 * AdCacheKey and AdLoadSession, and the session is handed to both the loaded listener and the
 * event listener. Purchased users return before any request is built.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import com.lanrilor.equalizersoundbooster.soundeffects.OnlyId as AdUnitId
import java.util.Arrays

internal suspend fun CoroutineScope.loadNativeAd(
    parentMetrics: SyncLock?,
    context: Context,
    adUnit: AdUnitId,
    index: Int,
    includeImpacts: Boolean,
) = suspendCancellableCoroutine<AdResult> { continuation ->
    val metrics = SyncLock()
    // When a parent is given, its metrics are merged into this load's own.
    parentMetrics?.let {
        metrics += SyncLock.create(it)
    }
    val loadStartTime = System.currentTimeMillis()
    val adCallbacks = LoadCallback(loadStartTime, continuation, metrics, adUnit)
    AdConfigManager.getInstance()
    val adUnitId = adUnit.adUnitId
    val adCacheKey = AdCacheKey(adCallbacks, metrics, includeImpacts)
    val analytics = AdAnalytics.getInstance()
    val adPresenter = AdLoadSession(adCacheKey, index, adUnitId)
    // Reports to analytics when the unit ID is one of the test IDs in resources, and loading still
    // goes on.
    if (Arrays.asList(*context.resources.getStringArray(R.array.list_id_test)).contains(adUnitId)) {
        AdAnalytics.notifyTestId(
            context,
            5,
            adUnitId
        )
    }
    if (PurchaseManager.getInstance().isPurchased) {
        return@suspendCancellableCoroutine
    }
    // Video ads start muted, and several images may be requested.
    val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
    val nativeAdOptions =
        NativeAdOptions.Builder().setVideoOptions(videoOptions).setRequestMultipleImages(true)
            .build()
    val adLoader = AdLoader.Builder(context, adUnitId)
        .forNativeAd(NativeAdLoadedListener(adPresenter, context, adUnitId))
        .withAdListener(AdEventListener(analytics, adPresenter, context, adUnitId))
        .withNativeAdOptions(nativeAdOptions).build()

    AdLoadListener.onAdRequest(
        context, adUnitId, AdFormat4.NATIVE
    )
    val request = AdRequest.Builder()
    // Targeting is applied to the builder before build, so the request that gets loaded carries
    // it.
    AdRequestBuilderHelper.applyTargeting(
        request, null, adUnitId
    )
    adLoader.loadAd(request.build())
}
