/*
 * Wraps the packed Long without unpacking it; the companion helpers take raw Longs rather than
 * FrameTime values.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.geometry.Offset

/**
 * A position packed in one Long the way Compose's Offset packs it (x in the high 32 bits, y in
 * the low 32 bits).
 */
@JvmInline
value class FrameTime(val value: Long) {
    /**
     * Both helpers work on raw bit patterns, so sameTime treats 0.0 and -0.0 as different
     * positions.
     */
    companion object {
        /** Two packed positions are the same when all their bits are. */
        fun sameTime(first: Long, second: Long): Boolean = first == second

        /** Prints as Offset does, e.g. "Offset(1.5, 2.0)". */
        fun formatOffset(packed: Long): String = Offset(packed).toString()
    }
}
