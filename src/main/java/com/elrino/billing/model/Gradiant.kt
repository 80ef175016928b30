package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.PayWallStyle
import com.lanrilor.equalizersoundbooster.soundeffects.colorOrDefault
import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName

/**
 * Kept for mapping by JSON field name. The misspelled JSON keys must match the config exactly, so
 * renaming them would break parsing.
 */
@Keep
data class Gradiant(
    @JsonFieldName("gradiant_start_color") val gradiantStartColor: String?,
    @JsonFieldName("gradiant_end_color") val gradiantEndColor: String?
) {
    /**
     * Unlike the other models, no design system is passed in, so the fallback comes from the
     * current shared design system.
     */
    fun getGraEndColor(): String {
        // Falls back to the gradient of the current design system, then to black
        val defaultColor = PayWallStyle.system?.objectColor?.gradiant?.gradiantEndColor
            ?: "#000000"
        return gradiantEndColor.colorOrDefault(defaultColor)
    }

    fun getGraStartColor(): String {
        // Falls back to the gradient of the current design system, then to black
        val defaultColor = PayWallStyle.system?.objectColor?.gradiant?.gradiantStartColor
            ?: "#000000"
        return gradiantStartColor.colorOrDefault(defaultColor)
    }
}
