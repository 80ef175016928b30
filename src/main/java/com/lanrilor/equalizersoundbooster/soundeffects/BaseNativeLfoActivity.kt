/*
 * Runs one of two onboarding screen flows, picked by lfoVariant: 0 selects the first flow, and any
 * other value selects the second. createStateHolder builds a native ad config from the variant's
 * flags and whichever floor preload key is available. onCreate logs a view event, and for variant
 * 0 it also starts several ad preloads on lifecycleScope. loadLanguages and onLanguageSelected log
 * completion events, with engagement time measured from startTimeMillis. For variant 0 with the
 * flag on, onLanguageSelected then navigates to one of four activities, chosen by which LFO2
 * preload key already holds ads.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.core.os.bundleOf
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.elrino.firstopen.vsltemplate4.language.language2.VslTemplate4Language21Activity
import com.elrino.firstopen.vsltemplate4.language.language2.VslTemplate4Language22Activity
import com.elrino.firstopen.vsltemplate4.language.language2.VslTemplate4Language23Activity
import com.elrino.firstopen.vsltemplate4.language.language2.VslTemplate4Language24Activity

/**
 * Any nonzero lfoVariant takes the second-flow branch in every when below, so values such as 1 and
 * 5 behave the same. The constant 3 is passed to LanguageBaseActivity.
 */
abstract class BaseNativeLfoActivity(val lfoVariant: Int) : LanguageBaseActivity(3) {

    /**
     * Set when the instance is constructed, before onCreate runs. Each engagement_time value is
     * the elapsed time from here: created at 1000 ms and completed at 4500 ms gives 3500.
     */
    val startTimeMillis: Long = System.currentTimeMillis()

    /**
     * Returns null when none of the variant's four mode flags is on. Otherwise it returns the
     * config built by lfo1Config or lfo2Config.
     */
    final override fun createStateHolder(): NativeConfig? = when (lfoVariant) {
        0 -> lfo1Config()
        else -> lfo2Config()
    }

    /**
     * Both branches log complete_lfo_flow as well as their own two events, so that event counts
     * completions of both variants together. If firebaseAnalytics is null, the ?. skips every log
     * call and nothing else happens.
     */
    final override fun loadLanguages() {
        when (lfoVariant) {
            0 -> {
                AnalyticsHelper.firebaseAnalytics?.logEvent("complete_lfo1", null)
                AnalyticsHelper.firebaseAnalytics?.logEvent("complete_lfo_flow", null)
                val b = bundleOf("engagement_time" to (System.currentTimeMillis() - startTimeMillis))
                AnalyticsHelper.firebaseAnalytics?.logEvent("lfo1_complete", b)
            }
            else -> {
                AnalyticsHelper.firebaseAnalytics?.logEvent("complete_lfo2", null)
                AnalyticsHelper.firebaseAnalytics?.logEvent("complete_lfo_flow", null)
                val b = bundleOf("engagement_time" to (System.currentTimeMillis() - startTimeMillis))
                AnalyticsHelper.firebaseAnalytics?.logEvent("lfo2_complete", b)
            }
        }
    }

    /**
     * For variant 0, super is never called, and when the flag is off the selection does nothing at
     * all. For all other variants, handling is left entirely to LanguageBaseActivity.
     */
    override fun onLanguageSelected(item: LanguageItem) {
        when (lfoVariant) {
            0 -> {
                val DEFAULT = DefaultsHolder.DEFAULT
                if (DEFAULT.isEnabled(LanguageDupFlag.instance)) {
                    AnalyticsHelper.firebaseAnalytics?.logEvent("complete_lfo1", null)
                    val b = bundleOf("engagement_time" to (System.currentTimeMillis() - startTimeMillis))
                    AnalyticsHelper.firebaseAnalytics?.logEvent("lfo1_complete", b)
                    val m = PreloadManager.getInstance()
                    // The first LFO2 key that holds preloaded ads decides the target. For example,
                    // if only the _1 key has ads, the target is the 22 activity; if none do, it is
                    // the 24 activity.
                    val target = when {
                        m.getPreloadedAds("PRELOAD_KEY_NATIVE_LFO2_2FLOOR").isNotEmpty() ->
                            VslTemplate4Language21Activity::class.java
                        m.getPreloadedAds("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1").isNotEmpty() ->
                            VslTemplate4Language22Activity::class.java
                        m.getPreloadedAds("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2").isNotEmpty() ->
                            VslTemplate4Language23Activity::class.java
                        else -> VslTemplate4Language24Activity::class.java
                    }
                    navigateTo(target)
                }
            }
            else -> super.onLanguageSelected(item)
        }
    }

    /**
     * Floor keys are tried in a fixed order: first the three PreloadBarcodeHelper keys, then the
     * same three keys in PreloadManager. The first hit supplies the floor config.
     */
    private fun lfo1Config(): NativeConfig? {
        val DEFAULT = DefaultsHolder.DEFAULT
        val enabled = DEFAULT.isLfo1Primary() || DEFAULT.isLfo1Secondary() || DEFAULT.isLfo1Tertiary() || DEFAULT.isLfo1Paired()
        if (!enabled) return null
        val floorConfig: NativeConfig? = when {
            PreloadBarcodeHelper.hasPreloadKey("PRELOAD_KEY_NATIVE_LFO1_2FLOOR") -> VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO1_2FLOOR")
            PreloadBarcodeHelper.hasPreloadKey("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1") -> VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1")
            PreloadBarcodeHelper.hasPreloadKey("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2") -> VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2")
            PreloadManager.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_LFO1_2FLOOR").isNotEmpty() -> VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO1_2FLOOR")
            PreloadManager.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1").isNotEmpty() -> VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1")
            PreloadManager.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2").isNotEmpty() -> VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2")
            else -> null
        }
        // Fetched on every call, because it supplies the fallback ad unit, sequence and preload
        // key.
        val defaultConfig = VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO1_ALL_PRICE")
        var adUnitId = defaultConfig.adUnitId
        // There are three outcomes. A floor is found in paired mode: the floor and default units
        // are joined. A floor is found otherwise: the floor unit is used alone. No floor is found
        // in primary, secondary or tertiary mode: the base 2FLOOR unit is joined with the default.
        // In paired mode with no floor, the default unit stays alone. Each as cast throws
        // ClassCastException if its unit is not an AdUnitIdSingle.
        if (floorConfig != null) {
            // Paired mode combines the floor unit with the default unit
            adUnitId = if (DEFAULT.isLfo1Paired()) {
                val a1 = floorConfig.adUnitId as AdUnitIdSingle
                val a2 = adUnitId as AdUnitIdSingle
                AdUnitIdDouble(a1.adUnitId, a2.adUnitId)
            } else floorConfig.adUnitId
        } else if (DEFAULT.isLfo1Primary() || DEFAULT.isLfo1Secondary() || DEFAULT.isLfo1Tertiary()) {
            val a1 = VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO1_2FLOOR").adUnitId as AdUnitIdSingle
            val a2 = adUnitId as AdUnitIdSingle
            adUnitId = AdUnitIdDouble(a1.adUnitId, a2.adUnitId)
        }
        // isHighPriority is always true here, since a disabled state has already returned null.
        return NativeConfig(
            adUnitId = adUnitId,
            sequence = if (floorConfig != null) floorConfig.sequence else defaultConfig.sequence,
            preloadKey = floorConfig?.preloadKey ?: "PRELOAD_KEY_NATIVE_LFO1_ALL_PRICE",
            isHighPriority = enabled,
        )
    }

    /**
     * Follows the same selection and pairing rules as lfo1Config, using the LFO2 keys and the LFO2
     * mode flags.
     */
    private fun lfo2Config(): NativeConfig? {
        val DEFAULT = DefaultsHolder.DEFAULT
        val enabled = DEFAULT.isLfo2Primary() || DEFAULT.isLfo2Secondary() || DEFAULT.isLfo2Tertiary() || DEFAULT.isLfo2Paired()
        if (!enabled) return null
        val floorConfig: NativeConfig? = when {
            PreloadBarcodeHelper.hasPreloadKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR") -> VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")
            PreloadBarcodeHelper.hasPreloadKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1") -> VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")
            PreloadBarcodeHelper.hasPreloadKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2") -> VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")
            PreloadManager.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_LFO2_2FLOOR").isNotEmpty() -> VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")
            PreloadManager.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1").isNotEmpty() -> VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")
            PreloadManager.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2").isNotEmpty() -> VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")
            else -> null
        }
        val defaultConfig = VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE")
        var adUnitId = defaultConfig.adUnitId
        if (floorConfig != null) {
            // Paired mode combines the floor unit with the default unit
            adUnitId = if (DEFAULT.isLfo2Paired()) {
                val a1 = floorConfig.adUnitId as AdUnitIdSingle
                val a2 = adUnitId as AdUnitIdSingle
                AdUnitIdDouble(a1.adUnitId, a2.adUnitId)
            } else floorConfig.adUnitId
        } else if (DEFAULT.isLfo2Primary() || DEFAULT.isLfo2Secondary() || DEFAULT.isLfo2Tertiary()) {
            val a1 = VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR").adUnitId as AdUnitIdSingle
            val a2 = adUnitId as AdUnitIdSingle
            adUnitId = AdUnitIdDouble(a1.adUnitId, a2.adUnitId)
        }
        return NativeConfig(
            adUnitId = adUnitId,
            sequence = if (floorConfig != null) floorConfig.sequence else defaultConfig.sequence,
            preloadKey = floorConfig?.preloadKey ?: "PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE",
            isHighPriority = enabled,
        )
    }

    /**
     * super.onCreate runs first in both branches. This means the base activity is set up before
     * screenName is logged or any preload starts.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        when (lfoVariant) {
            0 -> { super.onCreate(savedInstanceState)
                AppInitializer.logInfo("$screenName is showing")
                AnalyticsHelper.firebaseAnalytics?.logEvent("lfo1_view", null)
                // Each launch runs asynchronously on lifecycleScope, so onCreate returns without
                // waiting, and the work is cancelled if the activity is destroyed.
                lifecycleScope.launch {
                    PreloadVariant.VARIANT_3.preloadAdPair(this@BaseNativeLfoActivity, "PRELOAD_KEY_NATIVE_OB1_2FLOOR", "PRELOAD_KEY_NATIVE_OB1_2FLOOR_1")
                }
                val DEFAULT = DefaultsHolder.DEFAULT
                // The barcode helper's preload runs only when the same flag that gates navigation
                // in onLanguageSelected is on.
                if (DEFAULT.isEnabled(LanguageDupFlag.instance)) lifecycleScope.launch {
                    PreloadBarcodeHelper.INSTANCE_ONE.preloadNativeAds(this@BaseNativeLfoActivity)
                }
                // The second OB1 pair is preloaded only when no default native config exists yet
                // and the OB1 preload flag is on.
                if (VslTemplate4Object.getDefaultNativeConfig() == null && DEFAULT.isEnabled(FlagPreloadOb1.INSTANCE))
                    lifecycleScope.launch(Dispatchers.Main) { PreloadVariant.VARIANT_3.preloadAdPair(this@BaseNativeLfoActivity, "PRELOAD_KEY_NATIVE_OB1_2FLOOR_2", "PRELOAD_KEY_NATIVE_OB1_ALL_PRICE") }
                // The full-screen path needs the feature flag on, preload enabled and preload not
                // blocked. With the OB flag on it loads the OB full-screen key directly, and only
                // when full-screen ads are enabled. Otherwise it preloads the two full-screen floors on the main
                // dispatcher.
                if (DEFAULT.isEnabled(EnableOnb3ScreenFlag.ENABLE_ONB3_SCREEN) && FullScreenAdState.isPreloadRequired() && !FullScreenAdState.isLoading()) {
                    // PreloadVariant.showPreloadedAd is called synchronously on this thread,
                    // unlike the coroutine path in the else branch.
                    if (DEFAULT.isEnabled(ObFullScreenFeatureFlag.FLAG)) { if (DEFAULT.isFullScreenAdEnabled()) PreloadVariant.showPreloadedAd(this, "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR") }
                    else lifecycleScope.launch(Dispatchers.Main) { NativeFullScreenPreloadCoroutine(this@BaseNativeLfoActivity).run() }
                }
            }
            else -> { super.onCreate(savedInstanceState)
                AppInitializer.logInfo("$screenName is showing")
                AnalyticsHelper.firebaseAnalytics?.logEvent("lfo2_view", null)
            }
        }
    }

    /**
     * Read in onCreate's log message, so every subclass must supply it.
     */
    abstract val screenName: String
}
