/*
 * Lookup table from BackpressureMode ordinals to switch case numbers: DROP gives 1, LATEST 2,
 * MISSING 3 and ERROR 4, and any other ordinal stays 0.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class LoadStatusSwitchMap {
    // Maps enum ordinals to switch case indices.
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$BackpressureMode = new int[BackpressureMode.values().length];

    static {
        // Separate try blocks keep one missing constant from aborting the others; its slot just
        // stays 0.
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$BackpressureMode[BackpressureMode.DROP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$BackpressureMode[BackpressureMode.LATEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$BackpressureMode[BackpressureMode.MISSING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$BackpressureMode[BackpressureMode.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
