/*
 * Supplies the three hooks the shared question screen base asks of its subclasses: the native ad
 * config, the frame that holds the ad and the shimmer container.
 */
package com.elrino.firstopen.vsltemplate3.question

import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.lanrilor.equalizersoundbooster.soundeffects.NativeConfig
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingNavigator
import com.lanrilor.equalizersoundbooster.soundeffects.QuestionActivityBase
import com.lanrilor.equalizersoundbooster.soundeffects.R

/**
 * Template 3's first question screen: the shared question screen in its template-3 variant (1),
 * with the same views as template 2's.
 */
class VslTemplate3Question1Activity : QuestionActivityBase(1) {

    // As on template 2's question screen, the shared config is never a native config, so this
    // throws
    override fun getNativeConfig(): NativeConfig = OnboardingNavigator.getConfig() as NativeConfig

    /**
     * Nullable, so a layout without nativeAdView yields null here instead of failing.
     */
    override fun getBanner(): FrameLayout? = findViewById(R.id.nativeAdView)

    /**
     * The cast is to a non-null type, so the layout must hold the shimmer view or this throws.
     */
    override fun getShimmerContainer(): ShimmerFrameLayout =
        findViewById<View>(R.id.shimmer_container_native) as ShimmerFrameLayout
}
