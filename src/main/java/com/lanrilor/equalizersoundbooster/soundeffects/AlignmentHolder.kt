/*
 * Resolves two Layout.Alignment values once, when the companion object is initialized, by matching
 * enum constant names at run time. A name with no matching constant gives a fallback instead of an
 * error.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.text.Layout

abstract class AlignmentHolder {
    companion object {
        // looked up by name; ALIGN_NORMAL is used when the platform lacks the constant
        @JvmField
        val alignLeft: Layout.Alignment =
            getConstantValueForAlignment("ALIGN_LEFT", Layout.Alignment.ALIGN_NORMAL)
        /**
         * This also falls back to ALIGN_NORMAL, so where neither name resolves, alignLeft and
         * alignRight hold the same value.
         */
        @JvmField
        val alignRight: Layout.Alignment =
            getConstantValueForAlignment("ALIGN_RIGHT", Layout.Alignment.ALIGN_NORMAL)

        private fun getConstantValueForAlignment(
            name: String,
            fallback: Layout.Alignment,
        ): Layout.Alignment {
            // values() is scanned in order and the first constant with an equal name is returned.
            // Unlike valueOf, an unmatched name returns the fallback rather than throwing
            // IllegalArgumentException.
            return Layout.Alignment.values().firstOrNull { it.name == name } ?: fallback
        }
    }
}
