/*
 * Holds the weekly paywall package settings read from the weekly_* keys and turns them into
 * display values. The title and subtitle colors each pass through textColorOrDefault, with a
 * fallback taken from PayWallStyle.config, and then through resolveTextColor against the design
 * system the caller supplies. PayWallStyle.config is read on every call, so the result depends on
 * the config in place when the getter runs. The id and discount fields are private and reach
 * callers only through non-null getters.
 */
package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.PayWallStyle
import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName
import com.lanrilor.equalizersoundbooster.soundeffects.resolveTextColor
import com.lanrilor.equalizersoundbooster.soundeffects.textColorOrDefault

@Keep
data class Weekly(
    @field:JsonFieldName("weekly_id")
    private val weeklyId: String?,

    @field:JsonFieldName("weekly_trial_id")
    val trialId: String?,

    @field:JsonFieldName("weekly_title_color")
    val weeklyTitleColor: String?,

    @field:JsonFieldName("weekly_title_font")
    val weeklyTitleFont: String?,

    @field:JsonFieldName("weekly_subtitle_content")
    val weeklySubtitleContent: String?,

    @field:JsonFieldName("weekly_subtitle_color")
    val weeklySubtitleColor: String?,

    @field:JsonFieldName("weekly_subtitle_font")
    val weeklySubtitleFont: String?,

    @field:JsonFieldName("weekly_discount")
    private val weeklyDiscount: Long?
) {
    /**
     * The config fallback is only applied when weeklyTitleColor is non-null; a null field passes
     * null to resolveTextColor, so the config value is not used then.
     */
    fun getTitleColor(designSystem: VslPayWallSystem): String {
        val color = weeklyTitleColor?.let {
            val config = PayWallStyle.config
            // The fallback chain ends at "text_primary_light" whenever config, packages or weekly
            // is null.
            it.textColorOrDefault(config?.packages?.weekly?.weeklyTitleColor ?: "text_primary_light")
        }

        return color.resolveTextColor(designSystem)
    }

    fun getSubtitleColor(designSystem: VslPayWallSystem): String {
        // This follows the same shape as getTitleColor: a null weeklySubtitleColor skips the
        // config lookup and passes null to resolveTextColor.
        val color = weeklySubtitleColor?.let {
            val config = PayWallStyle.config
            it.textColorOrDefault(config?.packages?.weekly?.weeklyTitleColor ?: "text_primary_light")
        }

        return color.resolveTextColor(designSystem)
    }

    /**
     * A missing weekly_discount reads as 0, so callers always get a number.
     */
    val discount: Long
        get() = weeklyDiscount ?: 0L
    /**
     * With no weekly_id, the literal "weeklyId" is returned instead of null.
     */
    val idPackage: String
        get() = weeklyId ?: "weeklyId"
}
