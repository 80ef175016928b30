/*
 * Contract for building a ShapeOutline from a size passed as a long, a layout direction and a
 * Compose Density.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface RequestFactory3 {
    ShapeOutline createOutline(long size, LayoutDirection direction, Density density);
}
