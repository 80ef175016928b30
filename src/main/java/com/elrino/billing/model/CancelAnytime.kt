/*
 * Holds the color and font of a paywall cancel anytime line mapped from JSON, and resolves the
 * color against a design system.
 */
package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName
import com.lanrilor.equalizersoundbooster.soundeffects.PayWallStyle
import com.lanrilor.equalizersoundbooster.soundeffects.resolveTextColor
import com.lanrilor.equalizersoundbooster.soundeffects.textColorOrDefault

@Keep
data class CancelAnytime(
    @JsonFieldName("cancel_anytime_color")
    val cancelAnytimeColor: String?,
    @JsonFieldName("cancel_anytime_font")
    val cancelAnytimeFont: String?,
) {
    fun getTextColor(designSystem: VslPayWallSystem): String {
        // The fallback is the color from PayWallStyle.config, or "text_primary_light" if any step
        // is null, and it is chosen before resolveTextColor runs.
        return cancelAnytimeColor.textColorOrDefault(
            PayWallStyle.config?.cancelAnytime?.cancelAnytimeColor ?: "text_primary_light"
        ).resolveTextColor(designSystem)
    }

}
