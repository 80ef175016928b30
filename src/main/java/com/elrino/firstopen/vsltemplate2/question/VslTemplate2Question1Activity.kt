/*
 * Question screen that shows its native ad in nativeAdView with a shimmer placeholder and, on
 * creation, may preload native ads depending on Template2RemoteConfig flags. When
 * Show206Qes2NativeFlag is on, it takes the config cast path. Otherwise, and only with
 * FlagPreloadOb1 on, it may preload the full-screen onboarding native ad and the first onboarding
 * page's native ad.
 */
package com.elrino.firstopen.vsltemplate2.question

import android.os.Bundle
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import android.view.View
import com.lanrilor.equalizersoundbooster.soundeffects.AppStartupHook
import com.lanrilor.equalizersoundbooster.soundeffects.CloseableUtils
import com.lanrilor.equalizersoundbooster.soundeffects.FlagPreloadOb1
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingNativeFlag2
import com.lanrilor.equalizersoundbooster.soundeffects.PreloadManager
import com.lanrilor.equalizersoundbooster.soundeffects.PreloadVariant
import com.lanrilor.equalizersoundbooster.soundeffects.Show206Qes2NativeFlag
import com.lanrilor.equalizersoundbooster.soundeffects.Show301Onb1NativeFlag
import com.lanrilor.equalizersoundbooster.soundeffects.loadNativeAd
import com.lanrilor.equalizersoundbooster.soundeffects.NativeConfig
import com.lanrilor.equalizersoundbooster.soundeffects.QuestionActivityBase
import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.Template2RemoteConfig

class VslTemplate2Question1Activity : QuestionActivityBase(0) {

    // The shared config is never the template config here, so this always throws
    override fun getNativeConfig(): NativeConfig = AppStartupHook.getConfig() as NativeConfig

    override fun getBanner(): FrameLayout? = findViewById(R.id.nativeAdView)

    /**
     * The as cast throws if the view is missing or is not a ShimmerFrameLayout.
     */
    override fun getShimmerContainer(): ShimmerFrameLayout = findViewById<View>(R.id.shimmer_container_native) as ShimmerFrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val settings = Template2RemoteConfig
        val introEnabled = settings.isEnabled(Show206Qes2NativeFlag.FLAG)
        val preloadHelper = PreloadManager.getInstance()
        if (introEnabled) {
            preloadHelper
            AppStartupHook.getConfig() as NativeConfig
        } else {
            if (settings.isEnabled(FlagPreloadOb1.INSTANCE)) {
                // The two inner flags are checked independently, so both preloads can start in one
                // call.
                if (settings.isEnabled(OnboardingNativeFlag2.ONBOARDING_NATIVE_FLAG)) {
                    // Passes whatever findPreloadedAd returns for the full-screen key straight to
                    // loadNativeAd.
                    preloadHelper.loadNativeAd(
                        this,
                        CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
                    )
                }
                if (settings.isEnabled(Show301Onb1NativeFlag.INSTANCE)) {
                    // Uses the first onboarding entry's native ad data, so an empty listOnboarding
                    // throws IndexOutOfBoundsException. With IDs [a, b], the request is
                    // createAdRequest(0, PreloadVariant.getLayoutId(0), [a, b]). With no IDs it is
                    // null, and that null is still passed to loadNativeAd.
                    val config = AppStartupHook.getConfig().onboardingConfig.listOnboarding[0].nativeAdData
                        .let {
                            if (it.nativeAdIds.isNotEmpty()) {
                                CloseableUtils.createAdRequest(
                                    0,
                                    PreloadVariant.getLayoutId(0),
                                    it.nativeAdIds,
                                )
                            } else null
                        }
                    val afAd = config


                    preloadHelper.loadNativeAd(
                        this,
                        afAd
                    )
                }
            }
        }
    }
}
