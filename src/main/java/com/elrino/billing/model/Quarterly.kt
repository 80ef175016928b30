/*
 * Models the quarterly package's paywall text settings, each field filled from the JSON key in its
 * JsonFieldName annotation. Computed properties give non-null id and discount values, and the
 * color getters resolve a stored color name against a VslPayWallSystem, with a fallback read from
 * PayWallStyle.config.
 */
package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.PayWallStyle
import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName
import com.lanrilor.equalizersoundbooster.soundeffects.resolveTextColor
import com.lanrilor.equalizersoundbooster.soundeffects.textColorOrDefault

@Keep
data class Quarterly(
    @field:JsonFieldName("quarterly_id")
    private val quarterlyId: String?,

    @field:JsonFieldName("quarterly_trial_id")
    val trialId: String?,

    @field:JsonFieldName("quarterly_title_color")
    val quarterlyTitleColor: String?,

    @field:JsonFieldName("quarterly_title_font")
    val quarterlyTitleFont: String?,

    @field:JsonFieldName("quarterly_subtitle_content")
    val quarterlySubtitleContent: String?,

    @field:JsonFieldName("quarterly_subtitle_color")
    val quarterlySubtitleColor: String?,

    @field:JsonFieldName("quarterly_subtitle_font")
    val quarterlySubtitleFont: String?,

    @field:JsonFieldName("quarterly_discount")
    private val quarterlyDiscount: Long?,
) {
    /**
     * Callers always get a number, because a null quarterly_discount yields 0.
     */
    val discount: Long
        get() = quarterlyDiscount ?: 0

    /**
     * When quarterly_id is null, the literal "quarterlyId" is returned instead of a real package
     * id.
     */
    val idPackage: String
        get() = quarterlyId ?: "quarterlyId"

    fun getSubtitleColor(designSystem: VslPayWallSystem): String {
        // When this model's own color is null, textColorOrDefault is skipped and null goes straight to
        // resolveTextColor. The config value is only used as the second argument.
        val fontColor = quarterlySubtitleColor?.let {
            // The fallback passed here is the config's quarterly title color, or
            // "text_primary_light" when config, packages, quarterly or that field is null.
            it.textColorOrDefault(
                PayWallStyle.config?.packages?.quarterly?.quarterlyTitleColor ?: "text_primary_light"
            )
        }
        // resolveTextColor is called on a nullable receiver, so a null fontColor still reaches it.
        return fontColor.resolveTextColor(designSystem)
    }

    fun getTitleColor(designSystem: VslPayWallSystem): String {
        // Same rule as the subtitle: a null title color bypasses textColorOrDefault.
        val fontColor = quarterlyTitleColor?.let {
            it.textColorOrDefault(
                PayWallStyle.config?.packages?.quarterly?.quarterlyTitleColor ?: "text_primary_light"
            )
        }
        // As with the subtitle, a null fontColor is handed to resolveTextColor as is.
        return fontColor.resolveTextColor(designSystem)
    }

}
