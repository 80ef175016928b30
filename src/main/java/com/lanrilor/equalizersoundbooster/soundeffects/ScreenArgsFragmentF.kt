/*
 * Plugs one page into the OnboardingFragment3 flow by overriding its hooks. The layout id comes
 * from a lazily resolved AdPageItem. The native ad container and the shimmer are looked up in the
 * inflated view. The next button gets its click listener after the base setup has run.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.facebook.internal.ScreenClickListener
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Fourth onboarding page of template 4: the AdPageItem it is given names its layout and native
 * ad, and its next button ends the onboarding.
 */
class ScreenArgsFragmentF : OnboardingFragment3() {

    /**
     * Resolved on first access and cached after that; a value that is not an AdPageItem throws
     * ClassCastException at that point.
     */
    private val pageItem by lazy {
        ActionDispatcher(this, 25)() as AdPageItem
    }

    var startTime: Long = 0L

    /**
     * Showing the ad is forced exactly when the remote flag is enabled.
     */
    override fun shouldForceShowAd(): Boolean = DefaultsHolder.DEFAULT.isRemoteEnabled()

    override fun getLayoutId(): Int = pageItem.layoutId

    /**
     * requireView throws IllegalStateException before the view exists or after it is destroyed.
     */
    override fun getNativeAdView(): FrameLayout = requireView().findViewById(R.id.nativeAdView)

    override fun getShimmerContainer(): ShimmerFrameLayout = requireView().findViewById(R.id.shimmer_container_native)

    override fun onPageVisible() {
        // Recorded before the base call, so it marks when this page became visible.
        startTime = System.currentTimeMillis()
        super.onPageVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fails fast with IllegalArgumentException, before the base setup, when the layout lacks
        // the button.
        require(view.findViewById<View?>(R.id.btnNextOnboarding) != null) {
            "Require id btnNextOnboarding as View for fragment_onboarding.xml"
        }
        super.onViewCreated(view, savedInstanceState)
        // Looked up again after the base setup, which the check above guarantees finds the button.
        view.findViewById<View>(R.id.btnNextOnboarding).setOnClickListener(ScreenClickListener(this, 19))
    }
}
