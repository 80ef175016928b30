/*
 * First language-selection screen of the first-open flow. It builds the native ad setup for its
 * own slot, logs completion events and, depending on stored flags, starts preloads for later
 * screens. createStateHolder takes ad unit ids from the language config's native1 entry, wraps
 * them in a single, double or triple id holder, resolves a layout from a stored preference and
 * returns a NativeConfig under the LFO1 preload key. onCreate launches firstOpenLanguage, then
 * runs each preload whose flag is set. onLanguageSelected moves to VslFOLanguage2Activity only
 * under the same flag that gates the PreloadBarcodeHelper preload.
 */
package com.elrino.firstopen.vsltemplate1.language

import android.os.Bundle
import com.lanrilor.equalizersoundbooster.soundeffects.AdConfigHolder
import com.lanrilor.equalizersoundbooster.soundeffects.loadNativeAd
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdSingle
import com.lanrilor.equalizersoundbooster.soundeffects.AnalyticsHelper
import com.lanrilor.equalizersoundbooster.soundeffects.CloseableUtils
import kotlinx.coroutines.launch
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdDouble
import androidx.lifecycle.lifecycleScope
import com.lanrilor.equalizersoundbooster.soundeffects.firstOpenLanguage
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageBaseActivity
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageItem
import com.lanrilor.equalizersoundbooster.soundeffects.LayoutPreference
import com.lanrilor.equalizersoundbooster.soundeffects.LayoutVariant
import com.lanrilor.equalizersoundbooster.soundeffects.NativeConfig
import com.lanrilor.equalizersoundbooster.soundeffects.onboardingNativeConfig
import com.lanrilor.equalizersoundbooster.soundeffects.PreloadBarcodeHelper
import com.lanrilor.equalizersoundbooster.soundeffects.RemoteFirstOpenConfig
import com.lanrilor.equalizersoundbooster.soundeffects.ConfigAwareInitializer
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdTriple
import com.lanrilor.equalizersoundbooster.soundeffects.NativeHighFlag.instance as UseAllIdsFlag
import com.lanrilor.equalizersoundbooster.soundeffects.ShowLfo1NativeFlag.SHOW_LFO1_NATIVE as LanguageFlowFlag
import com.lanrilor.equalizersoundbooster.soundeffects.FlagPreloadOb1.INSTANCE as Lfo1Flag
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageDupFlag.instance as NativeOnboardingFlag
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingNativeFlag2.ONBOARDING_NATIVE_FLAG as OnboardingFullFlag

class VslFOLanguage1Activity : LanguageBaseActivity(0) {

    override fun createStateHolder(): NativeConfig {
        val nativeAdConfig = ConfigAwareInitializer.getConfig().languageConfig.native1

        val store = RemoteFirstOpenConfig
        // With the flag off, only index 1 is used, so nativeAdIds must then hold at least two
        // entries or the indexing throws. Example: ids [a, b, c] give AdUnitIdTriple(a, b, c) with
        // the flag on and AdUnitIdSingle(b) with it off.
        val isAllIds = store.getStoredBoolean(UseAllIdsFlag)
        val adIds = if (isAllIds) {
            nativeAdConfig.nativeAdIds
        } else {
            listOf(nativeAdConfig.nativeAdIds[1])
        }
        // Lists longer than three fall back to their first id alone, so four ids give
        // AdUnitIdSingle of the first. An empty list can only reach this point with the flag on.
        val adUnitId = when (adIds.size) {
            0 -> throw Throwable("No ad unit id provided")
            1 -> AdUnitIdSingle(adIds[0])
            2 -> AdUnitIdDouble(adIds[0], adIds[1])
            3 -> AdUnitIdTriple(adIds[0], adIds[1], adIds[2])
            else -> AdUnitIdSingle(adIds[0])
        }
        // Layout stored in preferences, falling back to the preference's default
        val onboardingLayout = nativeAdConfig.resolveLayoutId(
            runCatching {
                // A failed preference read and a null, blank or unrecognised stored value all end
                // as LayoutPreference.fallback. For example, a stored value matching no
                // LayoutVariant.remoteValue maps to the fallback.
                store.preferences
                    .getString(
                        LayoutPreference.key,
                        LayoutPreference.fallback.remoteValue
                    )
                    .takeUnless { it.isNullOrBlank() }
                    ?: LayoutPreference.fallback.remoteValue
            }.mapCatching { raw ->
                LayoutVariant.entries.firstOrNull { it.remoteValue == raw } ?: LayoutPreference.fallback
            }.getOrNull() ?: LayoutPreference.fallback
        )

        val useTop = RemoteFirstOpenConfig.getStoredBoolean(LanguageFlowFlag)
        // The last argument carries the LanguageFlowFlag read just above.
        return NativeConfig(adUnitId, onboardingLayout, null, true, "PRELOAD_KEY_NATIVE_LFO1", useTop)
    }

    override fun loadLanguages() {
        // Sends the same complete_lfo1 event that onLanguageSelected sends. When firebaseAnalytics
        // is null, both events are skipped silently.
        AnalyticsHelper.firebaseAnalytics?.logEvent("complete_lfo1", null)
        AnalyticsHelper.firebaseAnalytics?.logEvent("complete_lfo_flow", null)
    }

    override fun onLanguageSelected(language: LanguageItem) {
        // Without this flag, the override neither logs nor navigates.
        if (RemoteFirstOpenConfig.getStoredBoolean(NativeOnboardingFlag)) {
            AnalyticsHelper.firebaseAnalytics?.logEvent("complete_lfo1", null)
            navigateTo(VslFOLanguage2Activity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // launch returns at once, so firstOpenLanguage runs alongside the preload calls below
        // rather than before them. It is cancelled if the activity's lifecycle ends first.
        lifecycleScope.launch { firstOpenLanguage(this@VslFOLanguage1Activity) }
        if (RemoteFirstOpenConfig.getStoredBoolean(NativeOnboardingFlag)) {
            lifecycleScope.launch { PreloadBarcodeHelper.INSTANCE_ONE.preloadNativeAds(this@VslFOLanguage1Activity) }
        }
        if (RemoteFirstOpenConfig.getStoredBoolean(Lfo1Flag)) {
            // Assumes listOnboarding has at least one entry, since an empty list throws here. An
            // onboarding native with no ids yields a null config, which is passed to loadNativeAd
            // as is.
            val onboardingNative = ConfigAwareInitializer.getConfig().onboardingConfig.listOnboarding[0].nativeAd
            val preloadConfig = if (onboardingNative.nativeAdIds.isNotEmpty()) {
                onboardingNativeConfig(onboardingNative, "PRELOAD_KEY_NATIVE_OB1")
            } else {
                null
            }
            AdConfigHolder.helper.getPreloadManager().loadNativeAd(
                this,
                preloadConfig
            )
        }
        if (RemoteFirstOpenConfig.getStoredBoolean(OnboardingFullFlag)) {
            // Passes whatever CloseableUtils.findPreloadedAd returns for the full-screen two-floor
            // key, without building a config here.
            AdConfigHolder.helper.getPreloadManager().loadNativeAd(
                this,
                CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
            )
        }
    }
}
