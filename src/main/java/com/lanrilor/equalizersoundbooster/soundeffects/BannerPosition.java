/*
 * Two values: Top has ordinal 0 and Bottom has 1.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/** Where a banner sits on its screen. */
public enum BannerPosition {
    Top,
    Bottom
}
