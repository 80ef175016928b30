/*
 * Holds the discount badge content, color and font, each nullable and mapped to a JSON key by
 * JsonFieldName; getColor reads the shared PayWallStyle.config at call time.
 */
package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.PayWallStyle
import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName
import com.lanrilor.equalizersoundbooster.soundeffects.resolveTextColor
import com.lanrilor.equalizersoundbooster.soundeffects.textColorOrDefault

@Keep
data class DiscountBadge(
    @JsonFieldName("discount_badge_content") val discountBadgeContent: String?,
    @JsonFieldName("discount_badge_color") val discountBadgeColor: String?,
    @JsonFieldName("discount_badge_font") val discountBadgeFont: String?,
) {
    fun getColor(designSystem: VslPayWallSystem): String {
        // Falls back to the color of the current paywall config, then to a fixed design token
        val defaultColor = PayWallStyle.config?.discountBadge?.discountBadgeColor
            ?: "text_primary_light"
        // With no config or no badge color there, the default is text_primary_light before
        // resolveTextColor applies designSystem.
        return discountBadgeColor.textColorOrDefault(defaultColor)
            .resolveTextColor(designSystem)
    }
}
