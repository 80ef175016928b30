package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Native ad configs of the template-1 language screens, looked up by preload key, as
 * VslTemplate4Object does for template 4: the second language screen's four units in the
 * template-1 config (2FLOOR, 2FLOOR_1, 2FLOOR_2, ALL_PRICE), each high priority when its flag in
 * the template-1 remote settings is on.
 */
object VslFOObject {

    private val floorSuffixes = listOf("_2FLOOR", "_2FLOOR_1", "_2FLOOR_2", "_ALL_PRICE")

    /** For the LFO2 keys; any other key throws. */
    fun getNativeConfigFor(preloadKey: String): NativeConfig {
        val nativeAd = ConfigAwareInitializer.getConfig().languageConfig.native2
        val flags = RemoteFirstOpenConfig
        val floorFlags = listOf(flags.isLfo2Primary(), flags.isLfo2Secondary(), flags.isLfo2Tertiary(), flags.isLfo2Paired())
        val floor = floorSuffixes.indexOf(preloadKey.removePrefix("PRELOAD_KEY_NATIVE_LFO2"))
        require(preloadKey.startsWith("PRELOAD_KEY_NATIVE_LFO2") && floor != -1) { "No native config for $preloadKey" }
        return NativeConfig(AdUnitIdSingle(nativeAd.nativeAdIds[floor]), nativeAd.layoutId, preloadKey, floorFlags[floor])
    }
}
