/*
 * Adds to LayoutFactory the two queries a measuring modifier needs: rounding dp to whole pixels
 * and the layout direction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * The scope a layout modifier measures its child in: it turns dp bounds into whole pixels, knows the
 * layout direction and builds the layout result.
 */
public interface MeasureScope extends LayoutFactory {
    int roundToPx(float dp);

    LayoutDirection getLayoutDirection();
}
