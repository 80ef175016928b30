/*
 * Static placement helpers that both forward to the child's own placeAt with zIndex 0 and no layer
 * block; the scope argument is never read.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.unit.IntOffsetKt;

/**
 * The scope a placement block places measured children in.
 */
public abstract class MeasureRequest {
    /**
     * Places the child with its top-left corner at (x, y) in the parent, at zIndex 0 and without a
     * layer.
     */
    public static void place(MeasureRequest scope, MeasurePolicy placeable, int x, int y) {
        // IntOffset packs x and y into the single long that placeAt takes.
        placeable.placeAt(IntOffsetKt.IntOffset(x, y), 0.0f, null);
    }

    /**
     * Places the child with its top-left corner at the packed pixel offset, at zIndex 0 and without
     * a layer.
     */
    public static void placeAt(MeasureRequest scope, MeasurePolicy placeable, long offset) {
        placeable.placeAt(offset, 0.0f, null);
    }
}
