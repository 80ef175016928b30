package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.PayWallStyle
import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName
import com.lanrilor.equalizersoundbooster.soundeffects.colorOrDefault

/**
 * Color model for the background; the nullable field is read from JSON under background_color1,
 * and the Keep annotation stops minification from renaming it.
 */
@Keep
data class BackgroundColor(
    @JsonFieldName("background_color1")
    val backgroundColor1: String?,
) {
    // Falls back to the pay wall system's background color, then to black
    val bgColor1
        get() = backgroundColor1.colorOrDefault(
            PayWallStyle.system?.backgroundColor?.backgroundColor1 ?: "#000000"
        )

}
