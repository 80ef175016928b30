/*
 * Resolves a preload key to a native ad config. It strips the screen prefix, matches the rest
 * against the four floor suffixes, and uses that position as the index into both the ad id list
 * and the flag list.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Native ad configs of the template-1 language screens, looked up by preload key, as
 * VslTemplate4Object does for template 4.
 */
object VslFOObject {
    /** For the LFO2 keys; any other key throws. */
    fun getNativeConfigFor(preloadKey: String): NativeConfig =
        lfo2NativeConfig(ConfigAwareInitializer.getConfig().languageConfig, RemoteFirstOpenConfig, preloadKey)
}

/**
 * The order sets the floor index: position i picks nativeAdIds[i] and the i-th flag, so reordering
 * this list remaps the units.
 */
private val floorSuffixes = listOf("_2FLOOR", "_2FLOOR_1", "_2FLOOR_2", "_ALL_PRICE")

/**
 * The second language screen's unit for the key among its four in a template's config (2FLOOR,
 * 2FLOOR_1, 2FLOOR_2, ALL_PRICE), high priority when its flag in the template's remote settings
 * is on; a key that is not an LFO2 one throws.
 */
internal fun lfo2NativeConfig(languageConfig: LanguageAdConfig, flags: RemoteFlags, preloadKey: String): NativeConfig =
    floorNativeConfig(
        languageConfig.native2,
        listOf(flags.isLfo2Primary(), flags.isLfo2Secondary(), flags.isLfo2Tertiary(), flags.isLfo2Paired()),
        "PRELOAD_KEY_NATIVE_LFO2",
        preloadKey,
    )

/** The first language screen's unit for the key among its four, as lfo2NativeConfig does for the second screen. */
internal fun lfo1NativeConfig(languageConfig: LanguageAdConfig, flags: RemoteFlags, preloadKey: String): NativeConfig =
    floorNativeConfig(
        languageConfig.native1,
        listOf(flags.isLfo1Primary(), flags.isLfo1Secondary(), flags.isLfo1Tertiary(), flags.isLfo1Paired()),
        "PRELOAD_KEY_NATIVE_LFO1",
        preloadKey,
    )

/** The unit of [nativeAd] for the floor that [preloadKey] names after [prefix], with that floor's flag. */
private fun floorNativeConfig(nativeAd: NativeAdConfig, floorFlags: List<Boolean>, prefix: String, preloadKey: String): NativeConfig {
    // indexOf matches whole strings, so "_2FLOOR" and "_2FLOOR_1" never collide; for
    // PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1 the rest is "_2FLOOR_1", which is floor 1.
    val floor = floorSuffixes.indexOf(preloadKey.removePrefix(prefix))
    // The startsWith check stops a bare suffix such as "_2FLOOR" from passing; a failed check
    // throws IllegalArgumentException.
    require(preloadKey.startsWith(prefix) && floor != -1) { "No native config for $preloadKey" }
    // nativeAdIds needs at least four entries, because the ALL_PRICE floor uses index 3.
    return NativeConfig(AdUnitIdSingle(nativeAd.nativeAdIds[floor]), nativeAd.layoutId, preloadKey, floorFlags[floor])
}
