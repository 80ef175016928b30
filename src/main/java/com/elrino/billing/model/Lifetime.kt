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
data class Lifetime(
    @field:JsonFieldName("lifetime_id") private val lifetimeId: String?,
    @field:JsonFieldName("lifetime_trial_id") val trialId: String?,
    @field:JsonFieldName("lifetime_title_color") val lifetimeTitleColor: String?,
    @field:JsonFieldName("lifetime_title_font") val lifetimeTitleFont: String?,
    @field:JsonFieldName("lifetime_subtitle_content") val lifetimeSubtitleContent: String?,
    @field:JsonFieldName("lifetime_subtitle_color") val lifetimeSubtitleColor: String?,
    @field:JsonFieldName("lifetime_subtitle_font") val lifetimeSubtitleFont: String?,
    @field:JsonFieldName("lifetime_discount") private val lifetimeDiscount: Long?,
) {
    fun getTitleColor(designSystem: VslPayWallSystem): String {
        // Fallback is the lifetime title color of the current paywall config
        val color = PayWallStyle.config?.packages?.lifetime?.lifetimeTitleColor ?: "text_primary_light"

        // textColorOrDefault runs only when this package sets its own title color; otherwise
        // resolveTextColor receives null.
        val colorToResolve = lifetimeTitleColor?.let {
            it.textColorOrDefault(color)
        }
        return colorToResolve.resolveTextColor(designSystem)
    }
    /**
     * A missing discount reads as 0.
     */
    val discount: Long
        get() = lifetimeDiscount ?: 0L
    fun getSubtitleColor(designSystem: VslPayWallSystem): String {
        // The fallback is the configured title color, not a subtitle color, so an unset subtitle
        // blends with the title's color.
        val color = PayWallStyle.config?.packages?.lifetime?.lifetimeTitleColor ?: "text_primary_light"

        // When no subtitle color is set, null goes to resolveTextColor and the fallback color is not
        // used.
        val colorToResolve = lifetimeSubtitleColor?.let {
            it.textColorOrDefault(color)
        }
        return colorToResolve.resolveTextColor(designSystem)
    }
    /**
     * Without an id, the literal "lifetimeId" is returned, so the result is never null.
     */
    val idPackage: String
        get() = lifetimeId ?: "lifetimeId"
}
