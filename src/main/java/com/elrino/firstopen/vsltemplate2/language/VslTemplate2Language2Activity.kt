/*
 * Runs language screen 2. It builds a native-ad config only when at least one of four floor flags
 * is on, and returns null otherwise. To choose a floor preload key, it first asks
 * PreloadBarcodeHelper about all three keys, then asks the preload manager. It then combines the
 * chosen floor ad unit with the all-price default. loadLanguages only logs the flow's completion
 * events.
 */
package com.elrino.firstopen.vsltemplate2.language

import com.lanrilor.equalizersoundbooster.soundeffects.AdConfigHolder
import com.lanrilor.equalizersoundbooster.soundeffects.AnalyticsHelper
import com.lanrilor.equalizersoundbooster.soundeffects.AdParcelable
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageBaseActivity
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdDouble
import com.lanrilor.equalizersoundbooster.soundeffects.Template2RemoteConfig
import com.lanrilor.equalizersoundbooster.soundeffects.NativeLfo2Flag.INSTANCE as Lfo2AltFloorFlag
import com.lanrilor.equalizersoundbooster.soundeffects.ShowLfo2NativeFlag.SHOW_LFO2_NATIVE as Lfo2DoubleAdUnitFlag
import com.lanrilor.equalizersoundbooster.soundeffects.Show202Lfo2NativeHigh2Flag.SHOW_202_LFO2_N_NATIVE_HIGH2 as Lfo2ExtraFloorFlag
import com.lanrilor.equalizersoundbooster.soundeffects.Show202LfoNativeHighFlag.INSTANCE as Lfo2FloorFlag
import com.lanrilor.equalizersoundbooster.soundeffects.NativeConfig
import com.lanrilor.equalizersoundbooster.soundeffects.PreloadBarcodeHelper
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdSingle
import com.lanrilor.equalizersoundbooster.soundeffects.VslTemplate2Object

class VslTemplate2Language2Activity : LanguageBaseActivity(1) {
    /**
     * The doubled question mark means the same as one, a nullable NativeConfig.
     */
    override fun createStateHolder(): NativeConfig?? {
        val checker = Template2RemoteConfig
        val highPriceFlow = checker.isEnabled(Lfo2FloorFlag)
                || checker.isEnabled(Lfo2AltFloorFlag)
                || checker.isEnabled(Lfo2ExtraFloorFlag)
                || checker.isEnabled(Lfo2DoubleAdUnitFlag)
        if (highPriceFlow) {
            // Keys are tried in a fixed order: base, _1, _2, and the first hit wins. The helper is
            // checked for all three before the preload manager is asked. For example, no helper
            // keys and a preloaded _1 give the _1 config.
            val config = if (PreloadBarcodeHelper.hasPreloadKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")) {
                VslTemplate2Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")
            } else if (PreloadBarcodeHelper.hasPreloadKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")) {
                VslTemplate2Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")
            } else if (PreloadBarcodeHelper.hasPreloadKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")) {
                VslTemplate2Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")
            } else {
                val preloadSource = AdConfigHolder.preloadSource
                if (preloadSource.getPreloadManager().isPreloaded("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")) {
                    VslTemplate2Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")
                } else if (preloadSource.getPreloadManager().isPreloaded("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")) {
                    VslTemplate2Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")
                } else if (preloadSource.getPreloadManager().isPreloaded("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")) {
                    VslTemplate2Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")
                } else {
                    null
                }
            }
            // The all-price config is always fetched, even when a floor config is found, because
            // its ad unit and its sequence are the fallbacks below.
            val default = VslTemplate2Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE")
            var adUnitId: AdParcelable = default.adUnitId
            if (config != null) {
                // With the double flag on, the floor id comes first and the default second. Both
                // casts expect AdUnitIdSingle and throw ClassCastException otherwise.
                val sameFloor = checker.isEnabled(Lfo2DoubleAdUnitFlag)
                adUnitId = if (sameFloor) {
                    val floorId = (config.adUnitId as AdUnitIdSingle).adUnitId
                    val defaultId = (adUnitId as AdUnitIdSingle).adUnitId
                    AdUnitIdDouble(floorId, defaultId)
                } else {
                    config.adUnitId
                }
            } else if (checker.isEnabled(Lfo2FloorFlag)
                || checker.isEnabled(Lfo2AltFloorFlag)
                || checker.isEnabled(Lfo2ExtraFloorFlag)
            ) {
                val floorId = (VslTemplate2Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR").adUnitId as AdUnitIdSingle).adUnitId
                val defaultId = (adUnitId as AdUnitIdSingle).adUnitId
                adUnitId = AdUnitIdDouble(floorId, defaultId)
            }
            // With no floor config found, the all-price key and the default sequence are used.
            val priceKey = config?.preloadKey ?: "PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE"
            val layoutId = config?.sequence ?: default.sequence
            // These are the same four flags as highPriceFlow, so inside this branch the value is
            // always true.
            val isBestEffort = checker.isEnabled(Lfo2FloorFlag)
                    || checker.isEnabled(Lfo2AltFloorFlag)
                    || checker.isEnabled(Lfo2ExtraFloorFlag)
                    || checker.isEnabled(Lfo2DoubleAdUnitFlag)
            return NativeConfig(adUnitId, layoutId, priceKey, isBestEffort)
        } else {
            return null
        }
    }

    override fun loadLanguages() {
        AnalyticsHelper.firebaseAnalytics?.logEvent("complete_lfo2", null)
        AnalyticsHelper.firebaseAnalytics?.logEvent("complete_lfo_flow", null)
    }
}
