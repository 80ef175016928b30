/*
 * Runs language screen 1. It builds the native-ad config for its own slot from
 * languageConfig.native1 and remote flags, and starts loading it on create. Depending on further
 * flags, it also preloads ads that the onboarding screens use later. A language selection moves on
 * to language screen 2 only when the Lfo2 flag is on. loadLanguages only logs analytics events.
 */
package com.elrino.firstopen.vsltemplate2.language

import android.os.Bundle
import com.elrino.firstopen.vsltemplate2.VslTemplate2Config
import androidx.lifecycle.lifecycleScope
import com.lanrilor.equalizersoundbooster.soundeffects.AdConfigHolder
import com.lanrilor.equalizersoundbooster.soundeffects.loadNativeAd
import com.lanrilor.equalizersoundbooster.soundeffects.AdParcelable
import com.lanrilor.equalizersoundbooster.soundeffects.AnalyticsHelper
import com.lanrilor.equalizersoundbooster.soundeffects.AppConstants
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageBaseActivity
import com.lanrilor.equalizersoundbooster.soundeffects.ConfigCasts
import com.lanrilor.equalizersoundbooster.soundeffects.AppStartupHook
import kotlinx.coroutines.launch
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdDouble
import com.lanrilor.equalizersoundbooster.soundeffects.Template2RemoteConfig
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageItem
import com.lanrilor.equalizersoundbooster.soundeffects.NativeAdsLanguageLayoutFlag.LAYOUT_NATIVE_ADS_LANGUAGE_1 as LayoutSettings
import com.lanrilor.equalizersoundbooster.soundeffects.LayoutVariant
import com.lanrilor.equalizersoundbooster.soundeffects.NativeHighFlag.instance as Lfo1AllAdUnitsFlag
import com.lanrilor.equalizersoundbooster.soundeffects.ShowLfo1NativeFlag.SHOW_LFO1_NATIVE as Lfo1NativeConfigFlag
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageDupFlag.instance as Lfo2EnabledFlag
import com.lanrilor.equalizersoundbooster.soundeffects.NativeAdConfig
import com.lanrilor.equalizersoundbooster.soundeffects.NativeConfig
import com.lanrilor.equalizersoundbooster.soundeffects.onboardingNativeConfig
import com.lanrilor.equalizersoundbooster.soundeffects.CloseableUtils
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingNativeFlag2.ONBOARDING_NATIVE_FLAG as OnboardingFullScreenPreloadFlag
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingItem
import com.lanrilor.equalizersoundbooster.soundeffects.FlagPreloadOb1.INSTANCE as OnboardingNativePreloadFlag
import com.lanrilor.equalizersoundbooster.soundeffects.ObFullScreenFeatureFlag.FLAG as OnboardingTemplate2Flag
import com.lanrilor.equalizersoundbooster.soundeffects.Show301Onb1NativeHighFlag.INSTANCE as OnboardingTemplate2NativeFlag
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdSingle
import com.lanrilor.equalizersoundbooster.soundeffects.VslTemplate2LanguageModel
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdTriple

class VslTemplate2Language1Activity: LanguageBaseActivity(1) {
    override fun createStateHolder(): NativeConfig? {
        val adConfig: NativeAdConfig = AppStartupHook.getConfig().languageConfig.native1
        val adIds = adConfig.nativeAdIds
        val checker = Template2RemoteConfig
        // With the flag off only adIds[1] is taken, so the list needs at least two ids or this
        // throws IndexOutOfBoundsException. For example, with ["a","b"], flag on gives
        // AdUnitIdDouble(a, b) and flag off gives AdUnitIdSingle(b).
        val ids = if (checker.isEnabled(Lfo1AllAdUnitsFlag)) adIds.toTypedArray() else arrayOf(adIds[1])
        // Sizes 1 and 4 or more use only the first id. For example, four ids give
        // AdUnitIdSingle(ids[0]).
        val adId: AdParcelable = when (ids.size) {
            // A Throwable is thrown, not an Exception, so handlers that catch only Exception do
            // not stop it.
            0 -> throw Throwable("No ad unit id provided")
            2 -> AdUnitIdDouble(ids[0], ids[1])
            3 -> AdUnitIdTriple(ids[0], ids[1], ids[2])
            else -> AdUnitIdSingle(ids[0])
        }
        // Stored layout variant; the default is used when it is missing, blank, unknown or unreadable
        val layoutVariant = runCatching {
            val preferences = checker.preferences
            val key = LayoutSettings.key
            val defaultValue = LayoutSettings.defaultValue
            val stored = preferences.getString(key, defaultValue.remoteValue)
                ?.takeIf { !it.isBlank() }
                ?: defaultValue.remoteValue
            LayoutVariant.values().firstOrNull { it.remoteValue == stored } ?: defaultValue
        }.getOrNull() ?: LayoutSettings.defaultValue
        val layoutId = adConfig.resolveLayoutId(layoutVariant as LayoutVariant)
        // The preload key "PRELOAD_KEY_NATIVE_LFO1" is the key that showNativeLanguageTemplate2
        // loads under. The last argument follows the Lfo1 native flag.
        return NativeConfig(adId, layoutId, null, true, "PRELOAD_KEY_NATIVE_LFO1",
            checker.isEnabled(Lfo1NativeConfigFlag)
        )
    }

    /**
     * onCreate calls this only when the Lfo2 flag is on. With that flag on, complete_lfo1 is
     * logged once here and again on each selection.
     */
    override fun loadLanguages() {
        AnalyticsHelper.firebaseAnalytics?.logEvent("complete_lfo1", null)
        AnalyticsHelper.firebaseAnalytics?.logEvent("complete_lfo_flow", null)
    }

    /**
     * The cast throws for any item that is not a VslTemplate2LanguageModel. Without the Lfo2 flag, a
     * selection does nothing here.
     */
    override fun onLanguageSelected(item: LanguageItem) {
        item as VslTemplate2LanguageModel
        val checker = Template2RemoteConfig
        if (checker.isEnabled(Lfo2EnabledFlag)) {
            AnalyticsHelper.firebaseAnalytics?.logEvent("complete_lfo1", null)
            navigateTo(VslTemplate2Language2Activity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both launches run in lifecycleScope, so their work is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            // createStateHolder runs inside the coroutine, so its throw for an empty id list
            // happens in the launched job and not directly in onCreate.
            showNativeLanguageTemplate2(createStateHolder())
        }
        val checker = Template2RemoteConfig
        if (checker.isEnabled(Lfo2EnabledFlag)) {
            lifecycleScope.launch {
                loadLanguages()
            }
        }

        // The two branches exclude each other. With the native onboarding flag on, only the
        // native-high preload can run. The OB1 native and full-screen preloads are considered only
        // when that flag is off. Each path that reads listOnboarding[0] throws if the list is
        // empty.
        val isNativeOnboarding = checker.isEnabled(OnboardingTemplate2Flag)
        val preloadProvider = AdConfigHolder.preloadSource
        if (isNativeOnboarding) {
            val isFloor2 = checker.isEnabled(OnboardingTemplate2NativeFlag)
            if (isFloor2) {
                val config = AppStartupHook.getConfig()
                val adIds = ConfigCasts.requireTemplate2(config).onboardingConfig.listOnboarding[0].nativeAd.nativeAdIds
                // The first onboarding page's request, as the onboarding screen builds it.
                preloadProvider.getPreloadManager().loadNativeAd(this, CloseableUtils.createAdRequest(0, AppConstants.resolveFlag(0), adIds))
            }
        } else {
            if (checker.isEnabled(OnboardingNativePreloadFlag)) {
                // Uses the first onboarding item.
                val adConfig = AppStartupHook.getConfig().onboardingConfig.listOnboarding[0].nativeAd
                // An empty id list yields a null config instead of calling onboardingNativeConfig.
                // The preload call still runs with that null.
                val nativeConfig: NativeConfig? = if (!adConfig.nativeAdIds.isEmpty()) {
                    onboardingNativeConfig(adConfig, "PRELOAD_KEY_NATIVE_OB1")
                } else {
                    null
                }
                preloadProvider.getPreloadManager().loadNativeAd(this, nativeConfig)
            }
            if (checker.isEnabled(OnboardingFullScreenPreloadFlag)) {
                // Unlike the other preloads, this config is looked up by its preload key rather
                // than built from ad ids.
                val nativeConfig = CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
                preloadProvider.getPreloadManager().loadNativeAd(this, nativeConfig)
            }
        }
    }

    /**
     * Loads the screen's native ad into the preload manager under the config's key, where the
     * screen's ad slot takes it; a null config loads nothing.
     */
    private fun showNativeLanguageTemplate2(config: NativeConfig?) {
        AdConfigHolder.preloadSource.getPreloadManager().loadNativeAd(this, config)
    }

}
