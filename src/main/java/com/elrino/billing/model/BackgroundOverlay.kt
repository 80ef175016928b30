package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.PayWallStyle
import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName
import com.lanrilor.equalizersoundbooster.soundeffects.colorOrDefault

/**
 * Overlay color model read from JSON under background_overlay1; kept from minification so the
 * field name survives.
 */
@Keep
data class BackgroundOverlay(
    @JsonFieldName("background_overlay1")
    val backgroundOverlay1: String?,
) {
    // Falls back to the pay wall system's overlay color, then to black
    val backgroundOl1 get() = backgroundOverlay1.colorOrDefault(
        PayWallStyle.system?.backgroundOverlay?.backgroundOverlay1 ?: "#000000"
    )
}
