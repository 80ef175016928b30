package com.elrino.firstopen.vsltemplate3.language

import android.os.Bundle
import com.lanrilor.equalizersoundbooster.soundeffects.ActivityScopes
import com.lanrilor.equalizersoundbooster.soundeffects.AdConfigHolder
import com.lanrilor.equalizersoundbooster.soundeffects.AdLoaderHelper
import com.lanrilor.equalizersoundbooster.soundeffects.AdParcelable
import com.lanrilor.equalizersoundbooster.soundeffects.AdPolicyRegistry
import com.lanrilor.equalizersoundbooster.soundeffects.AnalyticsHelper
import com.lanrilor.equalizersoundbooster.soundeffects.AppLauncher
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageBaseActivity
import com.lanrilor.equalizersoundbooster.soundeffects.ConfigCasts
import com.lanrilor.equalizersoundbooster.soundeffects.CoroutineBuilders
import com.lanrilor.equalizersoundbooster.soundeffects.DispatchersHolder
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdDouble
import com.lanrilor.equalizersoundbooster.soundeffects.Lang2Flag
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageActivityCoroutine
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageActivityJob
import com.lanrilor.equalizersoundbooster.soundeffects.LfoFlag1
import com.lanrilor.equalizersoundbooster.soundeffects.LfoFlag2
import com.lanrilor.equalizersoundbooster.soundeffects.LfoNativeHighAdPlacement
import com.lanrilor.equalizersoundbooster.soundeffects.NativeConfig
import com.lanrilor.equalizersoundbooster.soundeffects.NativeHighFlag
import com.lanrilor.equalizersoundbooster.soundeffects.NativePreloadCoroutine
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingNativeAdFlag
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingNativeFlag2
import com.lanrilor.equalizersoundbooster.soundeffects.PurchaseAndPreloadHelper
import com.lanrilor.equalizersoundbooster.soundeffects.QesPreset
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdSingle
import com.lanrilor.equalizersoundbooster.soundeffects.StateFlowFactory
import com.lanrilor.equalizersoundbooster.soundeffects.Template2Languages
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageOption
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingNavigator

class VslTemplate3Language1Activity : LanguageBaseActivity<LanguageOption>(2) {

    /**
     * Returns null unless one of the four native flags is on, so no native config is built
     * otherwise.
     */
    override fun createStateHolder(): NativeConfig? {
        val settings: Template2Languages = AdPolicyRegistry.templateLanguages
        if (settings.isFlagEnabled(NativeHighFlag) || settings.isFlagEnabled(
                LfoNativeHighAdPlacement
            ) || settings.isFlagEnabled(LfoFlag2) || settings.isFlagEnabled(LfoFlag1)
        ) {
            // Preloaded floors are checked before floors that only have an entry. Within each
            // group, floor 0 is checked before floors 1 and 2.
            val preloadKey = when {
                PurchaseAndPreloadHelper.isPreloaded("PRELOAD_KEY_NATIVE_LFO1_2FLOOR") -> {
                    AppLauncher.lfo1Floor0()
                }

                PurchaseAndPreloadHelper.isPreloaded("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1") -> {
                    AppLauncher.lfo1Floor1()
                }

                PurchaseAndPreloadHelper.isPreloaded("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2") -> {
                    AppLauncher.lfo1Floor2()
                }

                AdConfigHolder.preloadHelper.getPreloadManager()
                    .hasEntry("PRELOAD_KEY_NATIVE_LFO1_2FLOOR") -> {
                    AppLauncher.lfo1Floor0()
                }

                AdConfigHolder.preloadHelper.getPreloadManager()
                    .hasEntry("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1") -> {
                    AppLauncher.lfo1Floor1()
                }

                AdConfigHolder.preloadHelper.getPreloadManager()
                    .hasEntry("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2") -> {
                    AppLauncher.lfo1Floor2()
                }

                else -> null
            }
            val nativeConfig = OnboardingNavigator.getConfig().languageConfig.nativeAd

            val allIds = nativeConfig.nativeAdIds
            // The last configured ID is the default single unit. An empty ID list throws here.
            val highId = allIds.last()
            var adUnitId: AdParcelable = AdUnitIdSingle(highId)
            val layoutId = nativeConfig.resolveLayoutId(settings.loadSecondVariant())
            settings.isFlagEnabled(LfoFlag1)
            if (preloadKey != null) {
                // With LfoFlag1, the preloaded unit is paired with the last configured ID. For
                // example, preload "a" and IDs [x, y] give AdUnitIdDouble("a", "y"). Both casts
                // require single IDs.
                adUnitId = if (settings.isFlagEnabled(LfoFlag1)) {
                    AdUnitIdDouble(
                        (preloadKey.adUnitId as AdUnitIdSingle).adUnitId,
                        (adUnitId as AdUnitIdSingle).adUnitId
                    )
                } else {
                    preloadKey.adUnitId
                }
            } else if (settings.isFlagEnabled(NativeHighFlag) || settings.isFlagEnabled(
                    LfoNativeHighAdPlacement
                ) || settings.isFlagEnabled(LfoFlag2)
            ) {
                // Without a preload, the floor-0 unit is paired with the last configured ID. When
                // only LfoFlag1 is on, the single last ID is kept.
                adUnitId = AdUnitIdDouble(
                    (AppLauncher.lfo1Floor0().adUnitId as AdUnitIdSingle).adUnitId,
                    (adUnitId as AdUnitIdSingle).adUnitId
                )
            }
            // Layout and preload key follow the chosen preload, otherwise the config layout and
            // the all-price key apply. collapsible repeats the outer condition, so it is always
            // true here.
            return NativeConfig(
                adUnitId = adUnitId,
                layoutRes = if (preloadKey != null) preloadKey.layoutRes else layoutId,
                preloadKey = preloadKey?.preloadKey ?: "PRELOAD_KEY_NATIVE_LFO1_ALL_PRICE",
                collapsible = settings.isFlagEnabled(NativeHighFlag) || settings.isFlagEnabled(
                    LfoNativeHighAdPlacement
                ) || settings.isFlagEnabled(LfoFlag2) || settings.isFlagEnabled(LfoFlag1),
            )
        }
        return null
    }

    override fun loadLanguages() {
        AnalyticsHelper.firebaseAnalytics?.logEvent("complete_lfo1", null)
        AnalyticsHelper.firebaseAnalytics?.logEvent("complete_lfo_flow", null)
    }

    override fun onLanguageSelected(language: LanguageOption) {
        val settings: Template2Languages = AdPolicyRegistry.templateLanguages
        // Without Lang2Flag, selecting a language does nothing on this screen.
        if (settings.isFlagEnabled(Lang2Flag)) {
            AnalyticsHelper.firebaseAnalytics?.logEvent("complete_lfo1", null)
            navigateTo(VslTemplate3Language2Activity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CoroutineBuilders.launch(
            ActivityScopes.lifecycleScope(this), null, null,
            LanguageActivityCoroutine(this@VslTemplate3Language1Activity, null), 3
        )

        val settings: Template2Languages = AdPolicyRegistry.templateLanguages
        // The second job runs only when the second language screen is enabled.
        if (settings.isFlagEnabled(Lang2Flag)) {
            CoroutineBuilders.launch(
                ActivityScopes.lifecycleScope(this), null, null,
                LanguageActivityJob(this@VslTemplate3Language1Activity, null), 3
            )
        }

        val preloadHelper = AdConfigHolder.preloadHelper

        // The IO preload starts only when all three OB1 floors have no entries, so floors already
        // queued are not requested again.
        if (preloadHelper.getPreloadManager()
                .getPreloadEntries("PRELOAD_KEY_NATIVE_OB1_2FLOOR").isEmpty() && preloadHelper.getPreloadManager()
                .getPreloadEntries("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1").isEmpty() && preloadHelper.getPreloadManager()
                .getPreloadEntries("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2").isEmpty()
        ) {
            CoroutineBuilders.launch(
                ActivityScopes.lifecycleScope(this), DispatchersHolder.io, null,
                NativePreloadCoroutine(this@VslTemplate3Language1Activity, null), 2
            )
        }
        // Shows the two-floor full-screen native independently of the OB1 preload check above.
        if (settings.isFlagEnabled(OnboardingNativeFlag2)) {
            AdLoaderHelper.showPreloadedAd(
                preloadHelper.getPreloadManager(),
                this,
                StateFlowFactory.preloadedAdFor("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
            )
        }
        if (settings.isFlagEnabled(OnboardingNativeAdFlag) && settings.isFlagEnabled(QesPreset)) {
            preloadHelper.getPreloadManager()
            // The shared config is never the template config here, so this always throws
            ConfigCasts.failCast(OnboardingNavigator.getConfig())
        }
    }
}
