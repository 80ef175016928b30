/*
 * Eleven named corner variants in alphabetical order; the enum declares no fields or methods.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum CornerType {
    CornerExtraLarge,
    CornerExtraLargeTop,
    CornerExtraSmall,
    CornerExtraSmallTop,
    CornerFull,
    CornerLarge,
    CornerLargeEnd,
    CornerLargeTop,
    CornerMedium,
    CornerNone,
    CornerSmall
}
