package com.elrino.firstopen.vsltemplate3.language

import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdPair
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdSingle
import com.lanrilor.equalizersoundbooster.soundeffects.AnalyticsHelper
import com.lanrilor.equalizersoundbooster.soundeffects.AppContainer
import com.lanrilor.equalizersoundbooster.soundeffects.AppLauncher
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageBaseActivity
import com.lanrilor.equalizersoundbooster.soundeffects.Template2Languages
import com.lanrilor.equalizersoundbooster.soundeffects.NativeAdConfig
import com.lanrilor.equalizersoundbooster.soundeffects.NativeAdFlag
import com.lanrilor.equalizersoundbooster.soundeffects.PreloadSource
import com.lanrilor.equalizersoundbooster.soundeffects.PrimaryAdFlag
import com.lanrilor.equalizersoundbooster.soundeffects.SecondaryAdFlag
import com.lanrilor.equalizersoundbooster.soundeffects.TertiaryAdFlag

/**
 * Entry point for second-tier language selection flow.
 */
class VslTemplate3Language2Activity : LanguageBaseActivity(
    2
) {
    /**
     * Both completion events are logged each time languages load, the second marking the end of
     * the whole LFO flow.
     */
    override fun loadLanguages() {
        // Log tracking complete LFO2
        AnalyticsHelper.firebaseAnalytics?.logEvent("complete_lfo2", null)

        // Log tracking complete LFO flow
        AnalyticsHelper.firebaseAnalytics?.logEvent("complete_lfo_flow", null)
    }


    override fun createStateHolder(): NativeAdConfig? {
        // Lấy giá trị từ 4 toggle
        val isLfo2ProductionOpened =
            Template2Languages.getStoredBoolean(TertiaryAdFlag.instance)
        val isNativeFullLfo1ProductionOpened =
            Template2Languages.getStoredBoolean(PrimaryAdFlag.instance)
        val isLfo1ProductionOpened =
            Template2Languages.getStoredBoolean(SecondaryAdFlag.instance)

        val isNativeLfo2ProductionOpened =
            Template2Languages.getStoredBoolean(NativeAdFlag.instance)


        // The ad config exists only when at least one of the four flags is on; with all four off
        // the method returns null and no native ad is set up.
        val isNativeFloor = isLfo2ProductionOpened || isNativeFullLfo1ProductionOpened || isLfo1ProductionOpened || isNativeLfo2ProductionOpened
        return if (isNativeFloor) {
            // Lấy config clone 2 floor theo key đã chọn preload
            val cloneConfig =
                if (PreloadSource.isPreloaded("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")) {
                    AppLauncher.lfo2FloorConfig()
                } else if (PreloadSource.isPreloaded("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")) {
                    AppLauncher.lfo2Floor1Config()
                } else if (PreloadSource.isPreloaded("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")) {
                    AppLauncher.lfo2Floor2Config()
                } else if (AppContainer.preloadSource.getPreloadManager().hasKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")) {
                    AppLauncher.lfo2FloorConfig()
                } else if (AppContainer.preloadSource.getPreloadManager().hasKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")) {
                    AppLauncher.lfo2Floor1Config()
                } else if ( AppContainer.preloadSource.getPreloadManager().hasKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")) {
                    AppLauncher.lfo2Floor2Config()
                } else {
                    null
                }

            // Lấy config all
            val allConfig = AppLauncher.defaultLfo2Config()
            // Tạo 1 cái config mới
            val adUnit = if (cloneConfig != null) {
                val unit = cloneConfig.adUnitId
                val allPriceAdUnit = allConfig.adUnitId
                // Check xem có bật toggle không?
                if (Template2Languages.getStoredBoolean(NativeAdFlag.instance)) {
                    // 2 floor toggle bật
                    AdUnitIdPair(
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
                        TertiaryAdFlag.instance
                    ) ||
                        Template2Languages.getStoredBoolean(PrimaryAdFlag.instance) ||
                        Template2Languages.getStoredBoolean(
                            SecondaryAdFlag.instance
                        )
                // With no floor key found but a floor flag on, the pair is still built from the
                // plain 2FLOOR config, so this branch never depends on a preload key.
                if (enableLfo2Floor) {
                    AdUnitIdPair(
                        (AppLauncher.lfo2FloorConfig().adUnitId as AdUnitIdSingle).adUnitId,
                        (allConfig.adUnitId as AdUnitIdSingle).adUnitId
                    )
                } else {
                    // With only the native flag on and no floor key, the all-price unit is used
                    // alone.
                    allConfig.adUnitId
                }
            }
            // This is the same four-flag test as the floor gate above, so on this path it is
            // always true unless a stored value changes between reads.
            val enabled = Template2Languages.getStoredBoolean(TertiaryAdFlag.instance) ||
                Template2Languages.getStoredBoolean(PrimaryAdFlag.instance) ||
                Template2Languages.getStoredBoolean(SecondaryAdFlag.instance) ||
                Template2Languages.getStoredBoolean(NativeAdFlag.instance)
            NativeAdConfig(
                adUnitId = adUnit,
                key = cloneConfig?.key ?: "PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE",
                enabled = enabled,
                count = (cloneConfig?.count ?: allConfig.count)
            )
        } else {
            null
        }


    }
}
