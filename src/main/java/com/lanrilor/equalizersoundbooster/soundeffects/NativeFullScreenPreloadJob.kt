package com.lanrilor.equalizersoundbooster.soundeffects

import android.widget.FrameLayout
import com.elrino.firstopen.vsltemplate4.onboarding.reuse.VslNativeFullScrReuseActivity
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Loads the onboarding full-screen native ad into this activity's ad container, choosing between
 * two preload slots.
 */
class NativeFullScreenPreloadJob(private val activity: VslNativeFullScrReuseActivity) {
    fun invokeSuspend(){
        // Use the secondary slot only when the primary one is not ready but the secondary is
        val preloadKey = if (
            !AppContainer.getPreloadManager().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
            && AppContainer.getPreloadManager().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
        ) {
            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1"
        } else {
            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"
        }
        val configVariant = AppInitializer.getRemoteConfig()
            .getConfig()
            .layoutSettings.getLayoutVariant(LayoutVariant.LAYOUT_1)
        // This when has no else, so any new ad-unit type needs its own branch here.
        val adRequest = when (val unitIds = CoroutineScopeFactory.getAdUnitIds(preloadKey).adUnit) {
            is SingleAdUnitId -> RequestBase(
                unitIds.adUnitId,
                autoBlockCta = true,
                nativeAdLayout = configVariant
            )
            is DoubleAdUnitId -> MultiSourceRequest(
                adHighId = unitIds.adUnitIdHighPriority,
                adLowId = unitIds.adUnitIdLowPriority,
                autoBlockCta = true,
                nativeAdLayout = configVariant
            )
            is TripleAdUnitId -> MultiSourceRequest(
                adHighId = unitIds.adUnitIdHighPriority,
                adLowId = unitIds.adUnitIdLowPriority,
                autoBlockCta = true,
                nativeAdLayout = configVariant
            )
        }
        val nativeAd = PreferenceUtils.createNativeAdHelper(
            activity, activity, adRequest
        )
        // The container and shimmer are attached before loadAd, so the load already has its views.
        val nativeAdView = activity.findViewById<FrameLayout>(R.id.nativeAdView)
        nativeAd.setAdContainer(nativeAdView)
        val shimmerContainerNative = activity.findViewById<ShimmerFrameLayout>(R.id.shimmerContainerNative)
        nativeAd.setShimmerContainer(shimmerContainerNative)
        nativeAd.loadAd(preloadKey, true)
        nativeAd.setCallbacks(AdCallbacks.DEFAULT)
    }

}
