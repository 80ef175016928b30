/*
 * load reads two stored JSON strings, parses each into its model and caches both in this object's
 * fields. The extension functions below check colour strings and colour names and map a name to
 * the colour the design system gives it. A name is resolved through the system's textColor or
 * objectColor group, and any gap along the way ends in "#000000", so callers always get a value
 * back. The cached fields are plain shared vars that every call to load replaces.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.graphics.Color
import com.elrino.billing.model.Gradiant
import com.elrino.billing.model.NewGradiant
import com.elrino.billing.model.VslPayWallConfig
import com.elrino.billing.model.VslPayWallSystem

/**
 * The paywall's config (texts, packages, colour names) and its design system (the colours the names
 * stand for), both JSON strings from remote config that the splash stores in the
 * "vsl_billing_remote_config" preferences. The paywall models fall back to these.
 */
object PayWallStyle {

    // Remote config key of the paywall config; the design system's is PaywallDesignSystem's
    const val PAYWALL_CONFIG_KEY = "paywall_config"

    /**
     * Replaced on every load; it is null when the stored string is missing, blank or cannot be
     * parsed.
     */
    @JvmField
    var config: VslPayWallConfig? = null

    // A config bundled with the app, which the remote one falls back to; the app ships none
    @JvmField
    var defaultConfig: VslPayWallConfig? = null

    /**
     * Set by load alongside config; PayWallState reads it right after calling load.
     */
    @JvmField
    var system: VslPayWallSystem? = null

    /**
     * Reads both JSON strings; a missing, blank or malformed one leaves its part null, and the
     * paywall then draws with the models' fallbacks.
     */
    @JvmStatic
    fun load(context: Context): VslPayWallConfig? {
        // Both JSON strings are read from this one preferences file.
        val prefs = context.getSharedPreferences("vsl_billing_remote_config", Context.MODE_PRIVATE)
        // The two strings are parsed independently, so either result can be null while the other
        // is present.
        system = parse(prefs.getString("paywall_design_system", null), VslPayWallSystem::class.java)
        config = parse(prefs.getString(PAYWALL_CONFIG_KEY, null), VslPayWallConfig::class.java)
        // Only the config is returned; callers read the system from the field.
        return config
    }

    private fun <T> parse(json: String?, type: Class<T>): T? {
        // Null, empty and whitespace-only strings are not parsed at all.
        if (json.isNullOrBlank()) return null
        // runCatching turns any exception from parsing, or from casting to the wrong type, into
        // null, so bad JSON never escapes from load.
        return runCatching { type.cast(JsonParser().fromJson(type, json)) }.getOrNull()
    }
}

/**
 * The six names that textColorOrDefault accepts; resolveTextColor maps each of them.
 */
private val textColorNames = setOf(
    "text_primary_light", "text_secondary_light", "text_disable_light",
    "text_primary_dark", "text_secondary_dark", "text_disable_dark",
)

/**
 * The four names that objectColorOrDefault accepts. Matching is exact, so "Primary" is rejected
 * and gives the default.
 */
private val objectColorNames = setOf("primary", "secondary", "gradiant", "new_gradiant")

// A colour such as "#FF0000" or "#80FF0000"; anything Color can't parse gives the default.
fun String?.colorOrDefault(defaultValue: String): String =
    if (this != null && runCatching { Color.parseColor(this) }.isSuccess) this else defaultValue

// One of the design system's text colour names, else the default.
fun String?.textColorOrDefault(defaultValue: String): String =
    if (this in textColorNames) this!! else defaultValue

// One of the design system's object colour names, else the default.
fun String?.objectColorOrDefault(defaultValue: String): String =
    if (this in objectColorNames) this!! else defaultValue

// The colour a text colour name stands for in the system; unknown names and missing values give black.
fun String?.resolveTextColor(system: VslPayWallSystem): String = when (this) {
    "text_primary_dark" -> system.textColor?.getTextPrimaryDarkColor() ?: "#000000"
    "text_secondary_dark" -> system.textColor?.getTextSecondaryDarkColor() ?: "#000000"
    "text_primary_light" -> system.textColor?.getTextPrimaryLightColor() ?: "#000000"
    "text_secondary_light" -> system.textColor?.getTextSecondaryLightColor() ?: "#000000"
    "text_disable_light" -> system.textColor?.getTextDisableLightColor() ?: "#000000"
    "text_disable_dark" -> system.textColor?.getTextDisableDarkColor() ?: "#000000"
    else -> "#000000"
}

// A colour string, a Gradiant or a NewGradiant, as the object colour name picks; missing ones are black.
fun String?.resolveObjectColor(system: VslPayWallSystem): Any = when (this) {
    "gradiant" -> system.objectColor?.gradiant ?: Gradiant("#000000", "#000000")
    "primary" -> system.objectColor?.primaryColor ?: "#000000"
    "secondary" -> system.objectColor?.secondaryColor ?: "#000000"
    "new_gradiant" -> system.objectColor?.newGradiant ?: NewGradiant("#000000", "#000000")
    else -> "#000000"
}
