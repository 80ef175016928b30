/*
 * First language screen, which builds the native ad config the base requests through
 * createStateHolder, starts background jobs and moves to the second language screen on selection
 * when Lang2Flag is on. createStateHolder returns null unless one of four flags is on. Otherwise
 * it prefers a preloaded LFO1 config found under three keys, and failing that builds one from the
 * language config's native1 IDs. onCreate starts NativePreloadCoroutine only when none of the
 * three OB1 keys holds preloaded ads.
 */
package com.elrino.firstopen.vsltemplate3.language

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.lanrilor.equalizersoundbooster.soundeffects.AdConfigHolder
import com.lanrilor.equalizersoundbooster.soundeffects.loadNativeAd
import com.lanrilor.equalizersoundbooster.soundeffects.AdParcelable
import com.lanrilor.equalizersoundbooster.soundeffects.PreloadBarcodeHelper
import com.lanrilor.equalizersoundbooster.soundeffects.AnalyticsHelper
import com.lanrilor.equalizersoundbooster.soundeffects.VslTemplate3Object
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageBaseActivity
import com.lanrilor.equalizersoundbooster.soundeffects.ConfigCasts
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdDouble
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageDupFlag.instance as Lang2Flag
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageActivityCoroutine
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageActivityJob
import com.lanrilor.equalizersoundbooster.soundeffects.ShowLfo1NativeFlag.SHOW_LFO1_NATIVE as LfoFlag1
import com.lanrilor.equalizersoundbooster.soundeffects.Show201Lfo1NativeHigh2Flag.INSTANCE as LfoFlag2
import com.lanrilor.equalizersoundbooster.soundeffects.LfoNativeHighAdPlacement.instance as LfoNativeHighAdPlacement
import com.lanrilor.equalizersoundbooster.soundeffects.NativeConfig
import com.lanrilor.equalizersoundbooster.soundeffects.NativeHighFlag.instance as NativeHighFlag
import com.lanrilor.equalizersoundbooster.soundeffects.NativePreloadCoroutine
import com.lanrilor.equalizersoundbooster.soundeffects.ShowQuestionScreenFlag.FLAG as OnboardingNativeAdFlag
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingNativeFlag2.ONBOARDING_NATIVE_FLAG as OnboardingNativeFlag2
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageItem
import com.lanrilor.equalizersoundbooster.soundeffects.QesPreset.INSTANCE as QesPreset
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdSingle
import com.lanrilor.equalizersoundbooster.soundeffects.CloseableUtils
import com.lanrilor.equalizersoundbooster.soundeffects.Template2Languages
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageOption
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingNavigator

class VslTemplate3Language1Activity : LanguageBaseActivity(2) {

    override fun createStateHolder(): NativeConfig? {
        val settings: Template2Languages = Template2Languages
        if (settings.isFlagEnabled(NativeHighFlag) || settings.isFlagEnabled(
                LfoNativeHighAdPlacement
            ) || settings.isFlagEnabled(LfoFlag2) || settings.isFlagEnabled(LfoFlag1)
        ) {
            // Keys are tried in the order base, _1, _2, first in PreloadBarcodeHelper and then in
            // the preload manager, and the first hit wins. If the helper has none but the manager
            // has an entry for the _1 key, the config for the _1 key is used.
            val preloadKey = when {
                PreloadBarcodeHelper.hasPreloadKey("PRELOAD_KEY_NATIVE_LFO1_2FLOOR") -> {
                    VslTemplate3Object.getLfo1NativeConfigFor("PRELOAD_KEY_NATIVE_LFO1_2FLOOR")
                }

                PreloadBarcodeHelper.hasPreloadKey("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1") -> {
                    VslTemplate3Object.getLfo1NativeConfigFor("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1")
                }

                PreloadBarcodeHelper.hasPreloadKey("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2") -> {
                    VslTemplate3Object.getLfo1NativeConfigFor("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2")
                }

                AdConfigHolder.preloadHelper.getPreloadManager()
                    .hasEntry("PRELOAD_KEY_NATIVE_LFO1_2FLOOR") -> {
                    VslTemplate3Object.getLfo1NativeConfigFor("PRELOAD_KEY_NATIVE_LFO1_2FLOOR")
                }

                AdConfigHolder.preloadHelper.getPreloadManager()
                    .hasEntry("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1") -> {
                    VslTemplate3Object.getLfo1NativeConfigFor("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1")
                }

                AdConfigHolder.preloadHelper.getPreloadManager()
                    .hasEntry("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2") -> {
                    VslTemplate3Object.getLfo1NativeConfigFor("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2")
                }

                else -> null
            }
            // native1 from the language config supplies the fallback IDs and the layout.
            val nativeConfig = OnboardingNavigator.getConfig().languageConfig.native1

            val allIds = nativeConfig.nativeAdIds
            // The last configured ID is the default unit, and an empty ID list makes last() throw
            // NoSuchElementException. IDs [x, y] give AdUnitIdSingle("y").
            val highId = allIds.last()
            var adUnitId: AdParcelable = AdUnitIdSingle(highId)
            // The layout only counts when no preloaded config was found.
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
                adUnitId = AdUnitIdDouble(
                    (VslTemplate3Object.getLfo1NativeConfigFor("PRELOAD_KEY_NATIVE_LFO1_2FLOOR").adUnitId as AdUnitIdSingle).adUnitId,
                    (adUnitId as AdUnitIdSingle).adUnitId
                )
            }
            // sequence and preloadKey come from the preloaded config when one exists, and
            // otherwise from layoutId and the ALL_PRICE key. isHighPriority repeats the outer
            // condition, so it is true as long as the flags have not changed since that check.
            return NativeConfig(
                adUnitId = adUnitId,
                sequence = if (preloadKey != null) preloadKey.sequence else layoutId,
                preloadKey = preloadKey?.preloadKey ?: "PRELOAD_KEY_NATIVE_LFO1_ALL_PRICE",
                isHighPriority = settings.isFlagEnabled(NativeHighFlag) || settings.isFlagEnabled(
                    LfoNativeHighAdPlacement
                ) || settings.isFlagEnabled(LfoFlag2) || settings.isFlagEnabled(LfoFlag1),
            )
        }
        return null
    }

    /**
     * Only logs two completion events, and does nothing when firebaseAnalytics is null.
     */
    override fun loadLanguages() {
        AnalyticsHelper.firebaseAnalytics?.logEvent("complete_lfo1", null)
        AnalyticsHelper.firebaseAnalytics?.logEvent("complete_lfo_flow", null)
    }

    override fun onLanguageSelected(language: LanguageItem) {
        val settings: Template2Languages = Template2Languages
        // Selection is ignored unless Lang2Flag is on; when it is, completion is logged and the
        // second language screen opens.
        if (settings.isFlagEnabled(Lang2Flag)) {
            AnalyticsHelper.firebaseAnalytics?.logEvent("complete_lfo1", null)
            navigateTo(VslTemplate3Language2Activity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in lifecycleScope, so the job is cancelled when the activity is destroyed.
        lifecycleScope.launch { LanguageActivityCoroutine(this@VslTemplate3Language1Activity).run() }

        val settings: Template2Languages = Template2Languages
        if (settings.isFlagEnabled(Lang2Flag)) {
            // The second language job runs only with Lang2Flag on.
            lifecycleScope.launch { LanguageActivityJob(this@VslTemplate3Language1Activity).run() }
        }

        val preloadHelper = AdConfigHolder.preloadHelper

        // NativePreloadCoroutine starts only if all three OB1 keys have no preloaded ads, so a
        // single cached ad under any of these keys skips it.
        if (preloadHelper.getPreloadManager()
                .getPreloadedAds("PRELOAD_KEY_NATIVE_OB1_2FLOOR").isEmpty() && preloadHelper.getPreloadManager()
                .getPreloadedAds("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1").isEmpty() && preloadHelper.getPreloadManager()
                .getPreloadedAds("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2").isEmpty()
        ) {
            // Runs on Dispatchers.IO rather than the main thread.
            lifecycleScope.launch(Dispatchers.IO) { NativePreloadCoroutine(this@VslTemplate3Language1Activity)() }
        }
        // This flag is checked separately from the OB1 branch, so the full-screen preload can
        // start either way.
        if (settings.isFlagEnabled(OnboardingNativeFlag2)) {
            preloadHelper.getPreloadManager().loadNativeAd(
                this,
                CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
            )
        }
        // Both OnboardingNativeAdFlag and QesPreset must be on for this branch to run.
        if (settings.isFlagEnabled(OnboardingNativeAdFlag) && settings.isFlagEnabled(QesPreset)) {
            preloadHelper.getPreloadManager()
            // The shared config is never the template config here, so this always throws
            ConfigCasts.failCast<NativeConfig>(OnboardingNavigator.getConfig())
        }
    }
}
