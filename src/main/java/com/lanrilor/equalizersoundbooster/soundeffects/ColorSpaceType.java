/*
 * Names two color spaces, sRGB and Display P3, in that ordinal order.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum ColorSpaceType {
    SRGB,
    DISPLAY_P3
}
