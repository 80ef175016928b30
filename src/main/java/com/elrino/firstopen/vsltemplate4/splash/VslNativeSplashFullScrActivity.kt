/*
 * Splash screen that shows a full-screen native ad built from the splash config, with a shimmer
 * over the slot while it loads. initViews starts two main-thread coroutines, one loading the ad
 * and one starting the shimmer. It then points the shared ad-close callback and the skip tap at
 * the same ScreenClickListener call. Unlike the onboarding variant, it does not check for
 * preloaded ads or set the skip button's visibility.
 */
package com.elrino.firstopen.vsltemplate4.splash

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.facebook.internal.ScreenClickListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.lanrilor.equalizersoundbooster.soundeffects.AdCallbacks
import com.lanrilor.equalizersoundbooster.soundeffects.BaseActivity2
import com.lanrilor.equalizersoundbooster.soundeffects.NativeAdHelper
import com.lanrilor.equalizersoundbooster.soundeffects.RequestBase
import com.lanrilor.equalizersoundbooster.soundeffects.AppContextHolder
import com.lanrilor.equalizersoundbooster.soundeffects.AppInitializer
import com.lanrilor.equalizersoundbooster.soundeffects.NativeFullScreenAdHolder
import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.SettingsBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VslNativeSplashFullScrActivity : BaseActivity2() {

    override val layoutId: Int get() {
        AppInitializer.getConfig().splashConfig
        return R.layout.layout_native_full_spl
    }

    override val settings: SettingsBase get() {
        return AppContextHolder.preloadVariant.getInstance()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        lifecycleScope.launch(Dispatchers.Main) {
            loadInterstitialFullScreenAdAfterNative()
        }
        // Both coroutines are queued on the main dispatcher, so neither runs until initViews has
        // returned.
        lifecycleScope.launch {
            showShimmerEffect()
        }
        // Replaces the global close handler, so closing the ad, like Skip, leads on from the
        // splash (ScreenClickListener case 10).
        NativeFullScreenAdHolder.onAdClosed = { ScreenClickListener(this, 10).onClick(null) }
        findViewById<TextView>(R.id.txtSkipAd).setOnClickListener {
            // Passes the tapped view, whereas the close callback passes null.
            ScreenClickListener(this, 10).onClick(it)
        }
    }

    /** Loads the splash's full-screen native ad (the splash settings' full-screen config) into this screen. */
    private fun loadInterstitialFullScreenAdAfterNative() {
        val config = AppInitializer.getConfig().splashConfig.nativeAdFullScreenConfig
        // With an empty nativeAdIds list, firstOrNull gives null and orEmpty turns it into an
        // empty id instead of throwing.
        val nativeAd = NativeAdHelper(this, this, RequestBase(config.nativeAdIds.firstOrNull().orEmpty(), true, config.layoutId))
        // The content view and shimmer layout are bound before loadAd, so the helper has its
        // targets when the request starts.
        nativeAd.bindNativeContentView(findViewById<FrameLayout>(R.id.nativeAdView))
        nativeAd.bindShimmerLayout(findViewById<ShimmerFrameLayout>(R.id.shimmerContainerNative))
        nativeAd.loadAd(AdCallbacks.DEFAULT)
    }

    /** Starts the loading shimmer over the ad slot. */
    private fun showShimmerEffect() {
        findViewById<ShimmerFrameLayout>(R.id.shimmerContainerNative).startShimmer()
    }

    companion object {
        @JvmField
        val DEFAULT_INT: Int = 0
    }
}
