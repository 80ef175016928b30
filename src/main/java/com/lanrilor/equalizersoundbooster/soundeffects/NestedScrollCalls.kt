/*
 * Thin static bridges: each call turns Java's raw long or int into Offset and NestedScrollSource,
 * calls the Compose member, and packs the result back, so Java code never handles inline classes.
 * The file-wide suppression is what lets it reach ScrollingLogic's internal members.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Java's way into Compose foundation's nested scroll scope and scrolling logic, whose members take
 * inline-class values (so their JVM names are mangled): offsets pass as packed longs, nested
 * scroll sources as their ints (1 user input, 2 side effect).
 */
internal object NestedScrollCalls {
    /** Scrolls the scope by the packed offset from the given source; returns the consumed offset, packed. */
    @JvmStatic
    fun scrollBy(scope: NestedScrollScope, offset: Long, source: Int): Long =
        scope.scrollBy(Offset(offset), NestedScrollSource(source)).packedValue

    /**
     * A fling's scroll step: pixels turned into an offset on the logic's axis, reversed as the logic
     * needs, scrolled with overscroll from the given source; returns the pixels consumed.
     */
    @JvmStatic
    fun reverseScrollBy(logic: ScrollingLogic, scope: NestedScrollScope, pixels: Float, source: Int): Float =
        with(logic) {
            // The value is reversed on the way in and again on the way out, so the result keeps
            // the caller's sign: with a reversed logic, 10 pixels scroll by -10, and a consumed
            // -10 comes back as 10.
            scope.scrollByWithOverscroll(pixels.toOffset().reverseIfNeeded(), NestedScrollSource(source))
                .toFloat().reverseIfNeeded()
        }
}
