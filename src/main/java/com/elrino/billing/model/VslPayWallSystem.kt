/*
 * Holds the paywall's visual settings, each property tied by JsonFieldName to a snake_case key;
 * every section is nullable, so any may be absent.
 */
package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName

@Keep
data class VslPayWallSystem(
    @JsonFieldName("background_overlay")
    val backgroundOverlay: BackgroundOverlay?,
    @JsonFieldName("background_color")
    val backgroundColor: BackgroundColor?,
    @JsonFieldName("text_font")
    val textFont: TextFont?,
    @JsonFieldName("text_color")
    val textColor: TextColor?,
    @JsonFieldName("object_color")
    val objectColor: ObjectColor?,
)
