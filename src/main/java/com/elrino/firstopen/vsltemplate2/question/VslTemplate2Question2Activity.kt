/*
 * Question screen that only supplies the base class with its native ad container, its shimmer view
 * and its native config.
 */
package com.elrino.firstopen.vsltemplate2.question

import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.lanrilor.equalizersoundbooster.soundeffects.AppStartupHook
import com.lanrilor.equalizersoundbooster.soundeffects.ConfigCasts
import com.lanrilor.equalizersoundbooster.soundeffects.NativeConfig
import com.lanrilor.equalizersoundbooster.soundeffects.QuestionActivityBase
import com.lanrilor.equalizersoundbooster.soundeffects.R

class VslTemplate2Question2Activity : QuestionActivityBase(0) {
    // The shared config is never the template config here, so this always throws
    override fun getNativeConfig(): NativeConfig =
        ConfigCasts.failCast(AppStartupHook.getConfig())

    override fun getBanner(): FrameLayout? =
        findViewById(R.id.nativeAdView)

    /**
     * findViewOrThrow gets the view name for its failure message, and the as cast then throws if
     * the view is not a ShimmerFrameLayout.
     */
    override fun getShimmerContainer(): ShimmerFrameLayout =
        findViewOrThrow(R.id.shimmer_container_native, "shimmer_container_native") as ShimmerFrameLayout
}
