/*
 * Table turning each AdFormat4 ordinal into a fixed case number (BANNER 1, INTERSTITIAL 2,
 * REWARDED 3); the slot of any other constant stays 0.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class AdFormatSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[AdFormat4.values().length];

    static {
        // Each entry has its own guard, so a missing constant leaves only its own slot unset.
        try {
            $EnumSwitchMapping$0[AdFormat4.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[AdFormat4.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[AdFormat4.REWARDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
