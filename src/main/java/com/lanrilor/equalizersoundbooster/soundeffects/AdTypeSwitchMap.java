/*
 * Lookup table that turns AdFormat4 ordinals into switch labels: BANNER maps to 1, REWARDED maps
 * to 2, and every other slot stays 0. Each catch lets the table load even if a constant is absent.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class AdTypeSwitchMap {
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$AdType = new int[AdFormat4.values().length];

    static {
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$AdType[AdFormat4.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$AdType[AdFormat4.REWARDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
