package com.elrino.firstopen.vsltemplate2.question

import android.os.Bundle
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.lanrilor.equalizersoundbooster.soundeffects.ActivityScopes
import com.lanrilor.equalizersoundbooster.soundeffects.AdConfigHolder
import com.lanrilor.equalizersoundbooster.soundeffects.AdLoaderHelper
import com.lanrilor.equalizersoundbooster.soundeffects.AppConstants
import com.lanrilor.equalizersoundbooster.soundeffects.AppStartupHook
import com.lanrilor.equalizersoundbooster.soundeffects.ConfigCasts
import com.lanrilor.equalizersoundbooster.soundeffects.FlagFullScreenTwoFloor
import com.lanrilor.equalizersoundbooster.soundeffects.FlagIntro
import com.lanrilor.equalizersoundbooster.soundeffects.FlagNativeFirst
import com.lanrilor.equalizersoundbooster.soundeffects.FlagOnboardingAd
import com.lanrilor.equalizersoundbooster.soundeffects.NativeConfig
import com.lanrilor.equalizersoundbooster.soundeffects.QuestionActivityBase
import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.Template2FlagRegistry

class VslTemplate2Question1Activity : QuestionActivityBase(0) {

    // The shared config is never the template config here, so this always throws
    override val nativeConfig: NativeConfig
        get() = ConfigCasts.failCast(AppStartupHook.getConfig())

    override val bannerContainer: FrameLayout?
        get() = findViewById(R.id.nativeAdView)

    /**
     * The cast throws if shimmer_container_native is not a ShimmerFrameLayout.
     */
    override val shimmerContainer: ShimmerFrameLayout
        get() = findRequiredView(R.id.shimmer_container_native, "shimmer_container_native") as ShimmerFrameLayout

    /**
     * Chooses which preloaded ads to show from the template flags. The intro flag takes priority
     * over all onboarding ad flags.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val settings = Template2FlagRegistry.flags
        val introEnabled = settings.isFlagEnabled(FlagIntro)
        val preloadHelper = AdConfigHolder.preloadHelper
        if (introEnabled) {
            preloadHelper.getPreloadManager()
            ConfigCasts.failCast(AppStartupHook.getConfig())
        } else {
            if (settings.isFlagEnabled(FlagOnboardingAd)) {
                // The two-floor full-screen native is shown only when the onboarding ad flag is
                // also on.
                if (settings.isFlagEnabled(FlagFullScreenTwoFloor)) {
                    AdLoaderHelper.showPreloadedAd(
                        preloadHelper.getPreloadManager(),
                        this,
                        ActivityScopes.preloadedAdFor("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
                    )
                }
                if (settings.isFlagEnabled(FlagNativeFirst)) {
                    // Uses the first onboarding entry at position 0, so an empty onboarding list
                    // throws here. Empty native IDs give a null request, which is passed on as is.
                    val config = AppStartupHook.getConfig().onboardingConfig.listOnboarding[0].getNativeAdData()
                        .let {
                            if (it.nativeAdIds.isNotEmpty()) {
                                ActivityScopes.createAdRequest(
                                    0,
                                    AppConstants.resolveFlag(0),
                                    it.nativeAdIds,
                                )
                            } else null
                        }
                    val afAd = config


                    AdLoaderHelper.showPreloadedAd(
                        preloadHelper.getPreloadManager(),
                        this,
                        afAd
                    )
                }
            }
        }
    }
}
