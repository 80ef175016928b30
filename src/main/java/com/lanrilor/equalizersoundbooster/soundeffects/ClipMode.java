/*
 * Two clipping choices: no clipping, or clipping to bounds.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum ClipMode {
    NONE,
    BOUNDS
}
