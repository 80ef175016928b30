/*
 * Keeps the built-in presets in two insertion-ordered maps sharing the same keys: one maps each
 * key to a five-value band array, the other to a title string resource. Both are filled once, when
 * the object is first accessed, so iteration follows the order below with EQ_CUSTOM last.
 * getTitleResId turns any key into a title resource, falling back to the custom title for keys
 * that are absent.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

object EqualizerPresets {
    /**
     * Every array stored here has exactly five entries, and across all presets the values stay
     * between -15 and 15.
     */
    val PRESET_BANDS = LinkedHashMap<String, IntArray>()
    val PRESET_TITLES = LinkedHashMap<String, Int>()

    init {
        PRESET_BANDS["eq_normal"] = intArrayOf(3, 0, 0, 0, 3)
        PRESET_BANDS["eq_classical"] = intArrayOf(5, 3, -2, 4, 4)
        PRESET_BANDS["eq_dance"] = intArrayOf(6, 0, 2, -2, 1)
        PRESET_BANDS["eq_flat"] = intArrayOf(0, 0, 0, 0, 0)
        PRESET_BANDS["eq_folk"] = intArrayOf(2, 0, 0, 2, -1)
        PRESET_BANDS["eq_metal"] = intArrayOf(4, 1, 9, 3, 0)
        PRESET_BANDS["eq_hiphop"] = intArrayOf(5, 3, 0, 1, 3)
        PRESET_BANDS["eq_jazz"] = intArrayOf(4, 2, -2, 2, 5)
        PRESET_BANDS["eq_pop"] = intArrayOf(-1, 2, 5, 1, -2)
        PRESET_BANDS["eq_rock"] = intArrayOf(5, 3, -1, 3, 5)
        PRESET_BANDS["eq_rnb"] = intArrayOf(11, 1, -3, 4, 6)
        PRESET_BANDS["eq_latin"] = intArrayOf(5, 0, 0, -8, 4)
        PRESET_BANDS["eq_acoustic"] = intArrayOf(8, 4, -1, 0, 0)
        PRESET_BANDS["eq_piano"] = intArrayOf(1, 3, 1, 6, 4)
        PRESET_BANDS["eq_electronic"] = intArrayOf(6, 0, 2, 1, 6)
        PRESET_BANDS["eq_deep"] = intArrayOf(6, 0, 4, 2, -8)
        PRESET_BANDS["eq_sroom"] = intArrayOf(-15, 15, 0, -15, -15)
        PRESET_BANDS["eq_lroom"] = intArrayOf(15, 15, 15, -15, 15)
        PRESET_BANDS["eq_mhall"] = intArrayOf(-4, 0, 15, 2, -15)
        PRESET_BANDS["eq_lhall"] = intArrayOf(-3, 0, 15, 15, 15)
        PRESET_BANDS["eq_plate"] = intArrayOf(0, -15, -12, 7, -1)
        PRESET_BANDS["eq_bass_boost"] = intArrayOf(6, 4, 6, 2, 0)
        PRESET_BANDS["eq_treble_boost"] = intArrayOf(0, 0, 1, 3, 5)
        PRESET_BANDS["eq_vocal_booster"] = intArrayOf(-2, -1, 3, 2, -1)

        // Each key added to PRESET_BANDS above gets a title here, so both maps end up with the
        // same key set in the same order.
        PRESET_TITLES["eq_normal"] = R.string.eq_normal
        PRESET_TITLES["eq_classical"] = R.string.eq_classical
        PRESET_TITLES["eq_dance"] = R.string.eq_dance
        PRESET_TITLES["eq_flat"] = R.string.eq_flat
        PRESET_TITLES["eq_folk"] = R.string.eq_folk
        PRESET_TITLES["eq_metal"] = R.string.eq_metal
        PRESET_TITLES["eq_hiphop"] = R.string.eq_hiphop
        PRESET_TITLES["eq_jazz"] = R.string.eq_jazz
        PRESET_TITLES["eq_pop"] = R.string.eq_pop
        PRESET_TITLES["eq_rock"] = R.string.eq_rock
        PRESET_TITLES["eq_rnb"] = R.string.eq_rnb
        PRESET_TITLES["eq_latin"] = R.string.eq_latin
        PRESET_TITLES["eq_acoustic"] = R.string.eq_acoustic
        PRESET_TITLES["eq_piano"] = R.string.eq_piano
        PRESET_TITLES["eq_electronic"] = R.string.eq_electronic
        PRESET_TITLES["eq_deep"] = R.string.eq_deep
        PRESET_TITLES["eq_sroom"] = R.string.eq_sroom
        PRESET_TITLES["eq_lroom"] = R.string.eq_lroom
        PRESET_TITLES["eq_mhall"] = R.string.eq_mhall
        PRESET_TITLES["eq_lhall"] = R.string.eq_lhall
        PRESET_TITLES["eq_plate"] = R.string.eq_plate
        PRESET_TITLES["eq_bass_boost"] = R.string.eq_bass_boost
        PRESET_TITLES["eq_treble_boost"] = R.string.eq_treble_boost
        PRESET_TITLES["eq_vocal_booster"] = R.string.eq_vocal_booster

        // Custom
        PRESET_BANDS["EQ_CUSTOM"] = intArrayOf(0, 0, 0, 0, 0)
        // EQ_CUSTOM is the only uppercase key and is inserted last in both maps, so it comes after
        // every built-in preset when iterating.
        PRESET_TITLES["EQ_CUSTOM"] = R.string.eq_custom
    }

    /**
     * For example, "eq_rock" gives R.string.eq_rock, while an unknown key such as "foo" gives
     * R.string.eq_custom, the same title as EQ_CUSTOM.
     */
    fun getTitleResId(key: String): Int = PRESET_TITLES[key] ?: R.string.eq_custom
}
