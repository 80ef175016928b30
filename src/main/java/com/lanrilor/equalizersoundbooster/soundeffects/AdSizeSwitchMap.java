/*
 * Builds a lookup table from BannerSize ordinals to small case numbers that switch statements can
 * branch on. Each listed constant gets its position in this list, starting at 1, and any constant
 * not listed keeps 0.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class AdSizeSwitchMap {
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$BannerSize;

    static {
        int[] sizeMap = new int[BannerSize.values().length];
        try {
            sizeMap[BannerSize.ADAPTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMap[BannerSize.FULL_BANNER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMap[BannerSize.LEADERBOARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // MEDIUM_RECTANGLE maps to 4 whatever its ordinal is, so reordering the enum does not
            // change the case numbers.
            sizeMap[BannerSize.MEDIUM_RECTANGLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMap[BannerSize.LARGE_BANNER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$BannerSize = sizeMap;
        // Bottom gets 1 and Top gets 2, following the same pattern as the size table.
        int[] positionMap = new int[BannerPosition.values().length];
        try {
            positionMap[BannerPosition.Bottom.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positionMap[BannerPosition.Top.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
