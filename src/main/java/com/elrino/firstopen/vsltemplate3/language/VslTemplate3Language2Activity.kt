/*
 * Builds the native-ad setup for the second language screen and logs completion events for it. The
 * base class is constructed with 2, and loadLanguages only sends two analytics events.
 * createStateHolder turns four stored toggles and the preloaded floor keys into one NativeConfig,
 * or returns null when no toggle is on. Floor configs are looked up in VslTemplate3Object and
 * combined with the all-price config into a single or a double ad unit.
 */
package com.elrino.firstopen.vsltemplate3.language

import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdDouble
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdSingle
import com.lanrilor.equalizersoundbooster.soundeffects.AnalyticsHelper
import com.lanrilor.equalizersoundbooster.soundeffects.VslTemplate3Object
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageBaseActivity
import com.lanrilor.equalizersoundbooster.soundeffects.Template2Languages
import com.lanrilor.equalizersoundbooster.soundeffects.NativeConfig
import com.lanrilor.equalizersoundbooster.soundeffects.NativeAdFlag
import com.lanrilor.equalizersoundbooster.soundeffects.PreloadBarcodeHelper
import com.lanrilor.equalizersoundbooster.soundeffects.Show202LfoNativeHighFlag
import com.lanrilor.equalizersoundbooster.soundeffects.NativeLfo2Flag
import com.lanrilor.equalizersoundbooster.soundeffects.Show202Lfo2NativeHigh2Flag

/**
 * Entry point for second-tier language selection flow.
 */
class VslTemplate3Language2Activity : LanguageBaseActivity(
    2
) {
    /**
     * Only sends the two completion events; firebaseAnalytics is nullable, so nothing is logged
     * while it is null.
     */
    override fun loadLanguages() {
        // Log tracking complete LFO2
        AnalyticsHelper.firebaseAnalytics?.logEvent("complete_lfo2", null)

        // Log tracking complete LFO flow
        AnalyticsHelper.firebaseAnalytics?.logEvent("complete_lfo_flow", null)
    }


    /**
     * Returns null when none of the four toggles is stored true, so no native ad is configured.
     * Otherwise it picks a floor config, chooses the ad unit, and fills the remaining fields from
     * the floor config or the all-price config.
     */
    override fun createStateHolder(): NativeConfig? {
        // Lấy giá trị từ 4 toggle
        val isLfo2ProductionOpened =
            Template2Languages.getStoredBoolean(Show202Lfo2NativeHigh2Flag.SHOW_202_LFO2_N_NATIVE_HIGH2)
        val isNativeFullLfo1ProductionOpened =
            Template2Languages.getStoredBoolean(Show202LfoNativeHighFlag.INSTANCE)
        val isLfo1ProductionOpened =
            Template2Languages.getStoredBoolean(NativeLfo2Flag.INSTANCE)

        // This toggle has a second role below: it alone decides whether a preloaded floor unit is
        // paired with the all-price unit.
        val isNativeLfo2ProductionOpened =
            Template2Languages.getStoredBoolean(NativeAdFlag.SHOW_202_LFO2_N_NATIVE)


        val isNativeFloor = isLfo2ProductionOpened || isNativeFullLfo1ProductionOpened || isLfo1ProductionOpened || isNativeLfo2ProductionOpened
        // Floor keys are tried in the order 2FLOOR, 2FLOOR_1, 2FLOOR_2, and the first key that
        // PreloadBarcodeHelper reports is used.
        return if (isNativeFloor) {
            // Lấy config clone 2 floor theo key đã chọn preload
            val cloneConfig =
                if (PreloadBarcodeHelper.hasPreloadKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")) {
                    VslTemplate3Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")
                } else if (PreloadBarcodeHelper.hasPreloadKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")) {
                    VslTemplate3Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")
                } else if (PreloadBarcodeHelper.hasPreloadKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")) {
                    VslTemplate3Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")
                } else if (PreloadBarcodeHelper.hasPreloadKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")) {
                    VslTemplate3Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")
                } else if (PreloadBarcodeHelper.hasPreloadKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")) {
                    VslTemplate3Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")
                } else if ( PreloadBarcodeHelper.hasPreloadKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")) {
                    VslTemplate3Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")
                } else {
                    // No floor key is preloaded, so the fallback branch below decides the unit
                    // from the toggles alone.
                    null
                }

            // Lấy config all
            val allConfig = VslTemplate3Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE")
            // Tạo 1 cái config mới
            val adUnit = if (cloneConfig != null) {
                // Both units are cast to AdUnitIdSingle to extract their raw ids when the pair is
                // built.
                val unit = cloneConfig.adUnitId
                val allPriceAdUnit = allConfig.adUnitId
                // Check xem có bật toggle không?
                if (Template2Languages.getStoredBoolean(NativeAdFlag.SHOW_202_LFO2_N_NATIVE)) {
                    // 2 floor toggle bật
                    AdUnitIdDouble(
                        (unit as AdUnitIdSingle).adUnitId,
                        (allPriceAdUnit as AdUnitIdSingle).adUnitId
                    )
                } else {
                    // Chỉ 1 floor toggle bật
                    unit
                }
            } else {
                // Không có giá gì cả -> Get unit cũng như toggle
                val enableLfo2Floor =
                    Template2Languages.getStoredBoolean(
                        Show202Lfo2NativeHigh2Flag.SHOW_202_LFO2_N_NATIVE_HIGH2
                    ) ||
                        Template2Languages.getStoredBoolean(Show202LfoNativeHighFlag.INSTANCE) ||
                        Template2Languages.getStoredBoolean(
                            NativeLfo2Flag.INSTANCE
                        )
                // If any of the other three toggles is on, the 2FLOOR config's unit is paired with
                // the all-price unit even though nothing is preloaded. Example: with only
                // NativeAdFlag on and no floor key present, this is false, so the all-price unit
                // is used alone.
                if (enableLfo2Floor) {
                    AdUnitIdDouble(
                        (VslTemplate3Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR").adUnitId as AdUnitIdSingle).adUnitId,
                        (allConfig.adUnitId as AdUnitIdSingle).adUnitId
                    )
                } else {
                    allConfig.adUnitId
                }
            }
            // This is the same OR of the four toggles that guards this branch, so it is true here
            // unless a stored value changes between reads.
            val enabled = Template2Languages.getStoredBoolean(Show202Lfo2NativeHigh2Flag.SHOW_202_LFO2_N_NATIVE_HIGH2) ||
                Template2Languages.getStoredBoolean(Show202LfoNativeHighFlag.INSTANCE) ||
                Template2Languages.getStoredBoolean(NativeLfo2Flag.INSTANCE) ||
                Template2Languages.getStoredBoolean(NativeAdFlag.SHOW_202_LFO2_N_NATIVE)
            // Without a floor config, preloadKey falls back to the all-price key and sequence
            // falls back to the all-price config's sequence.
            NativeConfig(
                adUnitId = adUnit,
                preloadKey = cloneConfig?.preloadKey ?: "PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE",
                isHighPriority = enabled,
                sequence = (cloneConfig?.sequence ?: allConfig.sequence)
            )
        } else {
            null
        }


    }
}
