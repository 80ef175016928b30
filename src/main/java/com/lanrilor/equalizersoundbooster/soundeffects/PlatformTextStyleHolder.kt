/*
 * Value holder whose equality, hash and text form depend only on its optional paragraph style.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.text.PlatformParagraphStyle as ParagraphStyleOptions

class PlatformTextStyleHolder(val paragraphStyle: ParagraphStyleOptions?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformTextStyleHolder) return false

        if (paragraphStyle != other.paragraphStyle) return false

        return true
    }

    override fun hashCode(): Int {
        // Null hashes to 0, which matches equals, since two holders with null styles are equal.
        return paragraphStyle?.hashCode() ?: 0
    }

    override fun toString(): String {
        // spanStyle is always printed as null because the holder stores no span style.
        return "PlatformTextStyle(" +
                "spanStyle=${null}, " +
                "paragraphSyle=${paragraphStyle}" +
                ")"
    }
}
