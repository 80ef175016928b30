/*
 * Drives the page's ad: a lazily built helper is given the page's ad and shimmer views and told to
 * load, with a hook before the load and another after it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Bundle
import android.view.View

/**
 * A full-screen native ad page of the onboarding: it uses the ad helper the screen built for it,
 * or builds its own, and starts the ad the first time it is shown.
 */
abstract class OnboardingNativeAdFragment2 : OnboardingFragment3() {

    val nativeAdHelper: NativeAdHelper? by lazy {
        // by lazy builds the helper once, on first access; a null result means the page shows no
        // ad.
        ActionDispatcher(this, 11)() as NativeAdHelper?
    }

    abstract fun createNativeAdHelper(): NativeAdHelper?

    abstract fun setNextButtonListener()

    open fun onBeforeAdLoad() {
    }

    open fun updateNextButtonVisibility() {
    }

    open fun showNativeAd() {
        onBeforeAdLoad()
        nativeAdHelper?.apply {
            // A null view is skipped by ?.let, so a layout that lacks one of the two views still
            // loads the ad.
            getNativeAdView()?.let { bindNativeContentView(it) }
            getShimmerContainer()?.let { bindShimmerLayout(it) }
            loadAd(AdCallbacks.DEFAULT)
        }
        updateNextButtonVisibility()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first so that the view exists before the listener looks up its button.
        super.onViewCreated(view, savedInstanceState)
        setNextButtonListener()
    }

    override fun onPageVisible() {
        // The ad is shown only while the inherited isFirstResume flag reads true, and always
        // before super.onPageVisible runs.
        if (isFirstResume.get()) showNativeAd()
        super.onPageVisible()
    }
}
