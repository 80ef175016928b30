/*
 * Loads a native full-screen onboarding ad into the given activity. invokeSuspend picks a preload
 * key and reads that key's preloaded entry for its sequence and ad unit IDs. It then builds a
 * single- or multi-source request, binds the activity's content and shimmer views to a
 * NativeAdHelper, attaches the key and starts loading. Views are found by ID, so the activity's
 * content must already contain them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.widget.FrameLayout
import com.elrino.firstopen.vsltemplate4.onboarding.reuse.VslNativeFullScrReuseActivity
import com.facebook.shimmer.ShimmerFrameLayout

class NativeFullScreenPreloadJob(private val activity: VslNativeFullScrReuseActivity) {
    fun invokeSuspend(){
        // Use the secondary slot only when the primary one is not ready but the secondary is
        val preloadKey = if (
            !PreloadManager.getInstance().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
            && PreloadManager.getInstance().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
        ) {
            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1"
        } else {
            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"
        }
        // Needs a preloaded entry for the chosen key; the !! throws if there is none.
        val configVariant = CloseableUtils.findPreloadedAd(preloadKey)!!.sequence
        // Any other ad-unit type loads nothing.
        val adRequest = when (val unitIds = CloseableUtils.findPreloadedAd(preloadKey)!!.adUnitId) {
            is AdUnitIdSingle -> RequestBase(
                unitIds.adUnitId,
                true,
                configVariant
            )
            is AdUnitIdDouble -> MultiSourceRequest(
                unitIds.adUnitIdHighPriority,
                unitIds.adUnitIdLowPriority,
                true,
                configVariant
            )
            is AdUnitIdTriple -> MultiSourceRequest(
                unitIds.adUnitIdHighPriority,
                unitIds.adUnitIdLowPriority,
                true,
                configVariant
            )
            else -> return
        }
        // The request is built per unit type above, and a triple unit passes only its high- and
        // low-priority IDs, the same as a double unit.
        val nativeAd = NativeAdHelper(
            activity, activity, adRequest
        )
        val nativeAdView = activity.findViewById<FrameLayout>(R.id.nativeAdView)
        nativeAd.bindNativeContentView(nativeAdView)
        val shimmerContainerNative = activity.findViewById<ShimmerFrameLayout>(R.id.shimmerContainerNative)
        nativeAd.bindShimmerLayout(shimmerContainerNative)
        nativeAd.updatePreloadKey(preloadKey, true)
        nativeAd.loadAd(AdCallbacks.DEFAULT)
    }

}
