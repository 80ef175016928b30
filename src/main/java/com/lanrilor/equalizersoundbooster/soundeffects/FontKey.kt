/*
 * Makes a font usable as a map or set key: equality and hash depend only on the wrapped font.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.text.font.Font as FontResource

class FontKey(val font: FontResource) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FontKey && font == other.font
    }

    override fun hashCode(): Int {
        var result = font.hashCode()
        result = 31 * result
        return result
    }

    /**
     * The loader key is always printed as null.
     */
    override fun toString(): String = "Key(font=$font, loaderKey=${null})"
}
