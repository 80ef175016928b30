/*
 * Groups a palette's primary and secondary colours with two gradient objects read by JSON field
 * name; the colour getters run again on each read, so they follow whatever PayWallStyle.system
 * holds at that moment.
 */
package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.PayWallStyle
import com.lanrilor.equalizersoundbooster.soundeffects.colorOrDefault
import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName

@Keep
data class ObjectColor(
    val primary: String?,
    val secondary: String?,
    val gradiant: Gradiant?,
    @JsonFieldName("new_gradiant")
    val newGradiant: NewGradiant?
) {
    // Falls back to the pay wall system's colour, then to black.
    val primaryColor: String
        get() = primary.colorOrDefault(
            PayWallStyle.system?.objectColor?.primary ?: "#000000"
        )

    /**
     * Mirrors primaryColor, using the secondary slot.
     */
    val secondaryColor: String
        get() = secondary.colorOrDefault(
            PayWallStyle.system?.objectColor?.secondary ?: "#000000"
        )
}
