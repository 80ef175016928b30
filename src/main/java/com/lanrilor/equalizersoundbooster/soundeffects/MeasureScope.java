package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The scope a layout modifier measures its child in: it turns dp bounds into whole pixels and
 * builds the layout result.
 */
public interface MeasureScope extends LayoutFactory {
    int roundToPx(float dp);
}
