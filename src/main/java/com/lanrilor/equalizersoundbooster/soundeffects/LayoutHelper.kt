/*
 * Placement helper for box children: it asks the alignment for an offset within the box and places
 * the child there.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Placement steps of the box layout.
 */
object LayoutHelper {
    /**
     * Places a box child: the alignment puts the placeable inside the box's width x height, e.g.
     * centred, a 20x20 child in a 100x60 box lands at (40, 20). A child's own alignment would sit in
     * its parent data (measurable), which only Compose's internal box node can read, so the box's
     * alignment is used.
     */
    @JvmStatic
    fun measure(
        scope: Placeable.PlacementScope,
        placeable: Placeable,
        measurable: Measurable,
        layoutDirection: LayoutDirection,
        width: Int,
        height: Int,
        alignment: Alignment
    ) {
        // In right-to-left layouts start-based alignments mirror horizontally: TopStart puts a
        // 20-wide child at x = 80 in a 100-wide box.
        val position = alignment.align(
            IntSize(placeable.width, placeable.height),
            IntSize(width, height),
            layoutDirection
        )
        // place, not placeRelative, so the offset is used as given; any right-to-left mirroring
        // comes only from align.
        with(scope) { placeable.place(position) }
    }
}
