/*
 * Both the shape's size and the density are passed in, so a corner size may depend on either.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.unit.Density;

/**
 * The size of one corner of a shape, in pixels, for a shape of the given packed size (see
 * PixelConverter) at the given density.
 */
public interface CornerSizeSpec {
    float getCornerSize(long size, Density density);
}
