/*
 * Pairs a Paragraph with its character range, line range, top and bottom.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.text.Paragraph
internal data class ParagraphInfo(
    val paragraph: Paragraph,
    val startIndex: Int,
    val endIndex: Int,
    val startLineIndex: Int,
    val endLineIndex: Int,
    val top: Float,
    val bottom: Float
) {
    /**
     * Clamps the index into startIndex..endIndex, then offsets it: start 10, end 20 and index 25
     * give 10.
     */
    fun OooO00o(index: Int): Int {
        return (index.coerceIn(startIndex, endIndex) - startIndex)
    }
}
