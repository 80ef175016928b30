/*
 * Builds a Compose weight modifier of 1.0 with fill enabled, so the child takes a weighted share
 * of leftover row or column space.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public interface FillWeight {
    static Modifier weightOne() {
        // With the constant 1.0 this guard can never fail.
        if (1.0f <= 0.0d) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        return new LayoutWeightElement(1.0f, true);
    }
}
