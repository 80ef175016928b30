/*
 * Holds a paywall benefit block mapped from JSON field names, and turns its color token into a
 * text color for a given design system.
 */
package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName
import com.lanrilor.equalizersoundbooster.soundeffects.PayWallStyle
import com.lanrilor.equalizersoundbooster.soundeffects.resolveTextColor
import com.lanrilor.equalizersoundbooster.soundeffects.textColorOrDefault

@Keep
data class Benefit(
    @JsonFieldName("benefit_content")
    val benefitContent: List<String>?,
    @JsonFieldName("benefit_color")
    val benefitColor: String?,
    @JsonFieldName("benefit_font")
    val benefitFont: String?,
) {
    fun getTextColor(designSystem: VslPayWallSystem): String {
        // The fallback is the benefit color from PayWallStyle.config, or "text_primary_light" if
        // any link in that chain is null.
        return benefitColor.textColorOrDefault(
            PayWallStyle.config?.benefit?.benefitColor ?: "text_primary_light"
        ).resolveTextColor(designSystem)
    }


}
