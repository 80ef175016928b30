package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Marks the views of BaseLinearLayout.
 */
public interface ViewMarker {
}
