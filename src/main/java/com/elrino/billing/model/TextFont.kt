/*
 * Holds two optional font names, read from the JSON keys text_font1 and text_font2.
 */
package com.elrino.billing.model

import androidx.annotation.Keep

import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName

@Keep
data class TextFont(
    @JsonFieldName("text_font1")
    val textFont1: String?,
    @JsonFieldName("text_font2")
    val textFont2: String?,
)
