/*
 * Supplies a Compose Rect on demand through its single load method.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.geometry.Rect;

/**
 * Loads a rectangle when asked (see ProviderBackedSource).
 */
public interface DataProvider {
    Rect load();
}
