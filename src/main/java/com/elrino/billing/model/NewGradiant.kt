/*
 * Holds a two-colour gradient read from named JSON fields, and exposes start and end colours that
 * fall back to the same gradient in PayWallStyle.system and then to black.
 */
package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.PayWallStyle
import com.lanrilor.equalizersoundbooster.soundeffects.colorOrDefault
import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName

@Keep
data class NewGradiant(
    @JsonFieldName("new_gradiant_start_color")
    val newGradiantStartColor: String?,
    @JsonFieldName("new_gradiant_end_color")
    val newGradiantEndColor: String?
) {
    // Falls back to the pay wall system's gradient colour, then to black.
    val newGraEndColor: String
        get() = newGradiantEndColor.colorOrDefault(
            PayWallStyle.system?.objectColor?.newGradiant?.newGradiantEndColor
                ?: "#000000"
        )

    /**
     * Same chain as the end colour: the system's start colour, or black when there is none, is the
     * default handed to colorOrDefault.
     */
    val newGraStartColor: String
        get() = newGradiantStartColor.colorOrDefault(
            PayWallStyle.system?.objectColor?.newGradiant?.newGradiantStartColor
                ?: "#000000"
        )
}
