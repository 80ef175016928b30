package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import com.lanrilor.equalizersoundbooster.soundeffects.OnlyId as AdUnitId

/**
 * Loads the banners of one slot through AdMob: the high-floor unit first when the slot has one,
 * the all-price unit when that fails. The listeners in lazyAdUnit hear every load's events. A
 * preload starts a load ahead of time and the next loadAd takes its result. A buyer gets no banner.
 */
class BannerLoader(
    private val highFloorAdUnit: AdUnitId?,
    private val allPriceAdUnit: AdUnitId,
    private val bannerType: BannerType,
    private val bannerSize: BannerSize
) {
    constructor(adUnit: AdUnitId, bannerType: BannerType, bannerSize: BannerSize) :
        this(null, adUnit, bannerType, bannerSize)

    val lazyAdUnit = lazy { SyncLock() }
    val loading = AtomicBoolean(false)
    private var preloaded: Deferred<BannerResult>? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    suspend fun loadAd(activity: Activity): BannerResult {
        preloaded?.let {
            preloaded = null
            return it.await()
        }
        loading.set(true)
        try {
            if (highFloorAdUnit != null) {
                val result = load(activity, highFloorAdUnit)
                if (result is LoadedState) return result
            }
            return load(activity, allPriceAdUnit)
        } finally {
            loading.set(false)
        }
    }

    fun preload(activity: Activity) {
        if (preloaded == null) {
            preloaded = scope.async { loadAd(activity) }
        }
    }

    fun cancelPreload() {
        preloaded?.cancel()
        preloaded = null
    }

    suspend fun load(activity: Activity, adUnit: AdUnitId): BannerResult {
        if (PurchaseManager.getInstance().isPurchased) return AdLoadFailure(adUnit.adUnitId, null)
        return suspendCancellableCoroutine { continuation ->
            val request = AdmobRequest(activity, adUnit, bannerType, bannerSize)
            AdmobBannerLoader.loadBanner(request, continuation, SyncLock.create(lazyAdUnit.value))
        }
    }
}
