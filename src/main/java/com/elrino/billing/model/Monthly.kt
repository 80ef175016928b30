package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.PayWallStyle
import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName
import com.lanrilor.equalizersoundbooster.soundeffects.resolveTextColor
import com.lanrilor.equalizersoundbooster.soundeffects.textColorOrDefault

/**
 * Keeping this class keeps the annotated fields available for mapping JSON keys.
 */
@Keep
data class Monthly(
    @field:JsonFieldName("monthly_id") private val monthlyId: String?,
    @field:JsonFieldName("monthly_trial_id") val trialId: String?,
    @field:JsonFieldName("monthly_title_color") val monthlyTitleColor: String?,
    @field:JsonFieldName("monthly_title_font") val monthlyTitleFont: String?,
    @field:JsonFieldName("monthly_subtitle_content") val monthlySubtitleContent: String?,
    @field:JsonFieldName("monthly_subtitle_color") val monthlySubtitleColor: String?,
    @field:JsonFieldName("monthly_subtitle_font") val monthlySubtitleFont: String?,
    @field:JsonFieldName("monthly_discount") private val monthlyDiscount: Long?,
) {
    /**
     * A missing discount reads as 0.
     */
    val discount: Long
        get() = monthlyDiscount ?: 0L
    /**
     * Without an id, the literal "monthlyId" is returned, so the result is never null.
     */
    val idPackage: String
        get() = monthlyId ?: "monthlyId"
    fun getTitleColor(designSystem: VslPayWallSystem): String {
        // Fallback is the monthly title color of the current paywall config
        val color = PayWallStyle.config?.packages?.monthly?.monthlyTitleColor ?: "text_primary_light"

        // textColorOrDefault runs only when this package sets a title color; otherwise null is resolved.
        val colorToResolve = monthlyTitleColor?.let {
            it.textColorOrDefault(color)
        }
        return colorToResolve.resolveTextColor(designSystem)
    }
    fun getSubtitleColor(designSystem: VslPayWallSystem): String {
        // This falls back to the monthly title color from config, not a subtitle color.
        val color = PayWallStyle.config?.packages?.monthly?.monthlyTitleColor ?: "text_primary_light"

        // If the subtitle color is unset, resolveTextColor gets null and the fallback above goes
        // unused.
        val colorToResolve = monthlySubtitleColor?.let {
            it.textColorOrDefault(color)
        }
        return colorToResolve.resolveTextColor(designSystem)
    }
}
