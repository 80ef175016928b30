/*
 * Builds, once at class load, a lookup array indexed by MatteType ordinal that turns LUMA into 1
 * and LUMA_INVERTED into 2 for switch statements.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Maps MatteType ordinals to switch case numbers; unmapped kinds stay 0.
 */
public abstract class ImageFormatSwitchMap {
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$MatteKind = new int[MatteType.values().length];

    static {
        // Each entry sits in its own try block, so a constant missing at run time
        // (NoSuchFieldError) skips only that entry and class loading still completes.
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$MatteKind[MatteType.LUMA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$MatteKind[MatteType.LUMA_INVERTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
