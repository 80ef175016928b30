/*
 * Holds the yearly paywall package settings read from the yearly_* keys and mirrors Weekly field
 * for field. Each color getter runs the raw value through textColorOrDefault, with a fallback from
 * PayWallStyle.config's yearly entry, and then through resolveTextColor with the caller's design
 * system. The config is read at call time rather than stored, so later config changes show up on
 * the next call. The private id and discount are exposed only through getters that replace null
 * with fixed values.
 */
package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.PayWallStyle
import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName
import com.lanrilor.equalizersoundbooster.soundeffects.resolveTextColor
import com.lanrilor.equalizersoundbooster.soundeffects.textColorOrDefault

@Keep
data class Yearly(
    @field:JsonFieldName("yearly_id")
    private val yearlyId: String?,

    @field:JsonFieldName("yearly_trial_id")
    val trialId: String?,

    @field:JsonFieldName("yearly_title_color")
    val yearlyTitleColor: String?,

    @field:JsonFieldName("yearly_title_font")
    val yearlyTitleFont: String?,

    @field:JsonFieldName("yearly_subtitle_content")
    val yearlySubtitleContent: String?,

    @field:JsonFieldName("yearly_subtitle_color")
    val yearlySubtitleColor: String?,

    @field:JsonFieldName("yearly_subtitle_font")
    val yearlySubtitleFont: String?,

    @field:JsonFieldName("yearly_discount")
    private val yearlyDiscount: Long?,
) {
    /**
     * The config fallback is only applied when yearlyTitleColor is non-null; a null field passes
     * null to resolveTextColor, so the config value is not used then.
     */
    fun getTitleColor(designSystem: VslPayWallSystem): String {
        val color = yearlyTitleColor?.let {
            val config = PayWallStyle.config
            // If config, packages or yearly is missing, the fallback passed in is
            // "text_primary_light".
            it.textColorOrDefault(config?.packages?.yearly?.yearlyTitleColor ?: "text_primary_light")
        }

        return color.resolveTextColor(designSystem)
    }

    fun getSubtitleColor(designSystem: VslPayWallSystem): String {
        // A null yearlySubtitleColor makes color null, and that null goes straight to
        // resolveTextColor.
        val color = yearlySubtitleColor?.let {
            val config = PayWallStyle.config
            it.textColorOrDefault(config?.packages?.yearly?.yearlyTitleColor ?: "text_primary_light")
        }

        return color.resolveTextColor(designSystem)
    }

    /**
     * A null yearly_discount becomes 0L.
     */
    val discount: Long
        get() = yearlyDiscount ?: 0L
    /**
     * A missing yearly_id yields the literal "yearlyId", so this getter never returns null.
     */
    val idPackage: String
        get() = yearlyId ?: "yearlyId"
}
