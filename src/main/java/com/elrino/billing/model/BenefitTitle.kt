/*
 * Holds a paywall benefit title mapped from JSON field names, and turns its color token into a
 * text color for a given design system.
 */
package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName
import com.lanrilor.equalizersoundbooster.soundeffects.PayWallStyle
import com.lanrilor.equalizersoundbooster.soundeffects.resolveTextColor
import com.lanrilor.equalizersoundbooster.soundeffects.textColorOrDefault

@Keep
data class BenefitTitle(
    @JsonFieldName("benefit_title_content")
    val benefitTitleContent: String?,
    @JsonFieldName("benefit_title_color")
    val benefitTitleColor: String?,
    @JsonFieldName("benefit_title_font")
    val benefitTitleFont: String?,
) {
    fun getTextColor(designSystem: VslPayWallSystem): String {
        // The fallback is the benefit title color from PayWallStyle.config, or
        // "text_primary_light" when any link in that chain is null.
        return benefitTitleColor.textColorOrDefault(
            PayWallStyle.config?.benefitTitle?.benefitTitleColor ?: "text_primary_light"
        ).resolveTextColor(designSystem)
    }

}
