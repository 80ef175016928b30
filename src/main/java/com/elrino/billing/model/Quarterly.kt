package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.AdPlacement
import com.lanrilor.equalizersoundbooster.soundeffects.CloseableUtils
import com.lanrilor.equalizersoundbooster.soundeffects.CoroutineScopeFactory
import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName

/**
 * Keep stops shrinking from renaming this class and its fields, so the JsonFieldName mapping keeps
 * working.
 */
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
     * A missing discount reads as 0, so callers never handle null.
     */
    val discount: Long
        get() = quarterlyDiscount ?: 0

    /**
     * Falls back to the literal "quarterlyId" when no id was sent, so this is never null.
     */
    val idPackage: String
        get() = quarterlyId ?: "quarterlyId"

    fun getSubtitleColor(designSystem: VslPayWallSystem): String {
        // When this model's own color is null, mergeColor is skipped and null goes straight to
        // applyDesignSystem. The config value is only used as the second argument.
        val fontColor = quarterlySubtitleColor?.let {
            AdPlacement.mergeColor(
                it,
                CoroutineScopeFactory.currentConfig?.packages?.quarterly?.quarterlyTitleColor ?: "text_primary_light"
            )
        }
        return CloseableUtils.applyDesignSystem(fontColor, designSystem)
    }

    fun getTitleColor(designSystem: VslPayWallSystem): String {
        // Same rule as the subtitle: a null title color bypasses mergeColor.
        val fontColor = quarterlyTitleColor?.let {
            AdPlacement.mergeColor(
                it,
                CoroutineScopeFactory.currentConfig?.packages?.quarterly?.quarterlyTitleColor ?: "text_primary_light"
            )
        }
        return CloseableUtils.applyDesignSystem(fontColor, designSystem)
    }

}
