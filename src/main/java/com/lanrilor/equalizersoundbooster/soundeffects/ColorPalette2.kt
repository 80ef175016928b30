/*
 * Loads and saves the edge-lighting colour themes as one JSON string in preferences, using Gson.
 * presets is read once, on first access, and is then edited in memory. Changes reach storage only
 * when savePresets writes the whole list back.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The edge-lighting colour themes, saved as JSON under "k_marquee_themes". Before anything is
 * saved there is one default theme, selected, with the border's default colours.
 */
object ColorPalette2 {
    private const val KEY_THEMES = "k_marquee_themes"

    /**
     * by lazy is synchronized by default, so concurrent first reads still parse the JSON only
     * once.
     */
    val presets: MutableList<MarqueeColorData> by lazy {
        val json = PreferenceUtils.getString(KEY_THEMES, "")
        if (json.isEmpty()) {
            mutableListOf(MarqueeColorData(1, true, AdFormat2.defaultColors, "Default", true))
        } else {
            // The anonymous TypeToken subclass keeps the generic list type, so Gson builds
            // MarqueeColorData objects rather than maps.
            Gson().fromJson<MutableList<MarqueeColorData>>(json, object : TypeToken<MutableList<MarqueeColorData>>() {}.type)
        }
    }

    /**
     * This reads presets first, so calling it before any other access stores the single default
     * theme.
     */
    fun savePresets() {
        PreferenceUtils.putString(KEY_THEMES, Gson().toJson(presets))
    }
}
