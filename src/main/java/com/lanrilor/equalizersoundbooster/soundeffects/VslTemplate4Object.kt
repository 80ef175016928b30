/*
 * Maps a preload key first to a screen, then to a floor. The native language and first-onboarding
 * screens use the suffix index, the full-screen onboarding keys are handed elsewhere, and unknown
 * keys get null. The default config comes from the first high floor that already holds a preloaded
 * ad.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Native ad configs of the template-4 first-open screens, looked up by preload key. Each screen
 * gives four ad units in the app's RemoteAdConfig: the three high floors (2FLOOR, 2FLOOR_1,
 * 2FLOOR_2) and the all-price unit, in that order. A unit counts as high priority when its remote
 * flag is on. The full-screen keys are served by CloseableUtils.findPreloadedAd.
 */
object VslTemplate4Object {

    private val floorSuffixes = listOf("_2FLOOR", "_2FLOOR_1", "_2FLOOR_2", "_ALL_PRICE")

    /**
     * Null for a key of no known screen or floor.
     */
    fun getNativeConfig(preloadKey: String): NativeConfig? {
        val config = AppInitializer.getConfig()
        val flags = DefaultsHolder.DEFAULT
        // For example, PRELOAD_KEY_NATIVE_OB1_2FLOOR gives "OB1"; a key without the prefix keeps
        // its own first segment and ends in null.
        val screen = preloadKey.removePrefix("PRELOAD_KEY_NATIVE_").substringBefore('_')
        // OB1 takes the first AdPageItem of the onboarding list, and first throws when there is
        // none.
        val (nativeAd, floorFlags) = when (screen) {
            "LFO1" -> config.languageConfig.native1 to
                listOf(flags.isLfo1Primary(), flags.isLfo1Secondary(), flags.isLfo1Tertiary(), flags.isLfo1Paired())
            "LFO2" -> config.languageConfig.native2 to
                listOf(flags.isLfo2Primary(), flags.isLfo2Secondary(), flags.isLfo2Tertiary(), flags.isLfo2Paired())
            "OB1" -> (config.onboardingConfig.listOnboarding.first { it is AdPageItem } as AdPageItem).nativeAd to
                listOf(flags.isFloorTwo(), flags.isFloorThree(), flags.isFloorFour(), flags.isDoubleAdEnabled())
            "OB" -> return CloseableUtils.findPreloadedAd(preloadKey)
            else -> return null
        }
        // The whole screen name is stripped, so OB1 keys never mix with OB keys;
        // PRELOAD_KEY_NATIVE_LFO1_ALL_PRICE leaves "_ALL_PRICE", which is floor 3.
        val floor = floorSuffixes.indexOf(preloadKey.removePrefix("PRELOAD_KEY_NATIVE_$screen"))
        // Also null when the suffix names no floor, for example "_3FLOOR".
        if (floor == -1) return null
        // The unit and the flag share the floor index, so the suffix _2FLOOR_2 takes
        // nativeAdIds[2] and the third flag.
        return NativeConfig(AdUnitIdSingle(nativeAd.nativeAdIds[floor]), nativeAd.layoutId, preloadKey, floorFlags[floor])
    }

    /**
     * For keys the screens always configure; an unknown key throws.
     */
    fun getNativeConfigFor(preloadKey: String): NativeConfig =
        requireNotNull(getNativeConfig(preloadKey)) { "No native config for $preloadKey" }

    /**
     * The first onboarding page's config for the first high floor whose preload already holds an
     * ad, tried 2FLOOR, 2FLOOR_1, 2FLOOR_2; null when none does.
     */
    fun getDefaultNativeConfig(): NativeConfig? =
        floorSuffixes.take(3).map { "PRELOAD_KEY_NATIVE_OB1$it" }
            .firstOrNull { PreloadManager.getInstance().getPreloadedAds(it).isNotEmpty() }
            ?.let { getNativeConfig(it) }
}
