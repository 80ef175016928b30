/*
 * An abstract supplier of a Compose Rect, which subclasses may compute again on every call.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.geometry.Rect;

/**
 * A source of a rectangle that subclasses supply on each read.
 */
public abstract class SourceBase {
    public abstract Rect getSource();
}
