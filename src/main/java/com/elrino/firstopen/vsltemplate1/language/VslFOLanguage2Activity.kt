/*
 * Second language screen of the first-open flow. It builds a native ad configuration only when at
 * least one of four stored two-floor flags is on, and returns null otherwise. It looks for a
 * two-floor config under three keys, taking the first hit. It then either pairs a floor id with
 * the all-price default id in an AdUnitIdDouble or keeps a single id, depending on the flags and
 * on whether a floor config was found. loadLanguages only logs completion events.
 */
package com.elrino.firstopen.vsltemplate1.language

import com.lanrilor.equalizersoundbooster.soundeffects.AdLoadListener
import com.lanrilor.equalizersoundbooster.soundeffects.AdConfigHolder
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdSingle
import com.lanrilor.equalizersoundbooster.soundeffects.AnalyticsHelper
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdDouble
import com.lanrilor.equalizersoundbooster.soundeffects.PreloadBarcodeHelper
import com.lanrilor.equalizersoundbooster.soundeffects.VslFOObject
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageBaseActivity
import com.lanrilor.equalizersoundbooster.soundeffects.NativeConfig
import com.lanrilor.equalizersoundbooster.soundeffects.RemoteFirstOpenConfig
import com.lanrilor.equalizersoundbooster.soundeffects.ShowLfo2NativeFlag.SHOW_LFO2_NATIVE as Lfo2MergedFloorFlag
import com.lanrilor.equalizersoundbooster.soundeffects.NativeLfo2Flag.INSTANCE as Lfo2TwoFloorVariantFlag
import com.lanrilor.equalizersoundbooster.soundeffects.Show202Lfo2NativeHigh2Flag.SHOW_202_LFO2_N_NATIVE_HIGH2 as Lfo2TwoFloorAltFlag
import com.lanrilor.equalizersoundbooster.soundeffects.Show202LfoNativeHighFlag.INSTANCE as Lfo2TwoFloorFlag

class VslFOLanguage2Activity : LanguageBaseActivity(0) {

    override fun createStateHolder(): NativeConfig? {
        val anyFloorFlag = RemoteFirstOpenConfig.getStoredBoolean(Lfo2TwoFloorFlag) ||
            RemoteFirstOpenConfig.getStoredBoolean(Lfo2TwoFloorVariantFlag) ||
            RemoteFirstOpenConfig.getStoredBoolean(Lfo2TwoFloorAltFlag) ||
            RemoteFirstOpenConfig.getStoredBoolean(Lfo2MergedFloorFlag)
        // Returning here skips every preload lookup below.
        if (!anyFloorFlag) return null

        val customNative = when {
            // Order matters. The base key wins over _1 and _2, and all three hasPreloadKey checks
            // run before any isPreloaded check. So a key known to PreloadBarcodeHelper beats one
            // that only the preload manager reports.
            PreloadBarcodeHelper.hasPreloadKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR") -> VslFOObject.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")
            PreloadBarcodeHelper.hasPreloadKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1") -> VslFOObject.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")
            PreloadBarcodeHelper.hasPreloadKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2") -> VslFOObject.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")
            else -> {
                val adHelper = AdConfigHolder.helper
                when {
                    adHelper.getPreloadManager().isPreloaded("PRELOAD_KEY_NATIVE_LFO2_2FLOOR") -> VslFOObject.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")
                    adHelper.getPreloadManager().isPreloaded("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1") -> VslFOObject.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")
                    adHelper.getPreloadManager().isPreloaded("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2") -> VslFOObject.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")
                    else -> null
                }
            }
        }

        val defaultCfg = VslFOObject.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE")
        val adUnit = if (customNative != null) {
            if (RemoteFirstOpenConfig.getStoredBoolean(Lfo2MergedFloorFlag)) {
                // Both casts assume single ids, and a double or triple id throws
                // ClassCastException. Example: floor id A and default id D give AdUnitIdDouble(A,
                // D).
                AdUnitIdDouble(
                    (customNative.adUnitId as AdUnitIdSingle).adUnitId,
                    (defaultCfg.adUnitId as AdUnitIdSingle).adUnitId
                )
            } else {
                customNative.adUnitId
            }
        } else {
            // Without a preloaded custom native, pair the first floor id with the default id
            if (RemoteFirstOpenConfig.getStoredBoolean(Lfo2TwoFloorFlag) || RemoteFirstOpenConfig.getStoredBoolean(Lfo2TwoFloorVariantFlag) || RemoteFirstOpenConfig.getStoredBoolean(Lfo2TwoFloorAltFlag)) {
                AdUnitIdDouble(
                    (VslFOObject.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR").adUnitId as AdUnitIdSingle).adUnitId,
                    (defaultCfg.adUnitId as AdUnitIdSingle).adUnitId
                )
            } else {
                // Reached only when no floor config was found and none of the three two-floor
                // flags is set. Because anyFloorFlag was true, this means the merged flag alone is
                // on, and the default id is used by itself.
                defaultCfg.adUnitId
            }
        }

        // sequence and preloadKey come from the found floor config when there is one, and from the
        // all-price default otherwise. The last argument repeats the four-flag check from the top,
        // so it is always true at this point.
        return NativeConfig(
            adUnit,
            customNative?.sequence ?: defaultCfg.sequence,
            customNative?.preloadKey ?: "PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE",
            RemoteFirstOpenConfig.getStoredBoolean(Lfo2TwoFloorFlag) ||
                RemoteFirstOpenConfig.getStoredBoolean(Lfo2TwoFloorVariantFlag) ||
                RemoteFirstOpenConfig.getStoredBoolean(Lfo2TwoFloorAltFlag) ||
                RemoteFirstOpenConfig.getStoredBoolean(Lfo2MergedFloorFlag),
        )
    }

    override fun loadLanguages() {
        // Logs complete_lfo2 along with the shared complete_lfo_flow event that the first language
        // screen also sends. Nothing is logged when firebaseAnalytics is null.
        AnalyticsHelper.firebaseAnalytics?.logEvent("complete_lfo2", null)
        AnalyticsHelper.firebaseAnalytics?.logEvent("complete_lfo_flow", null)
    }
}
