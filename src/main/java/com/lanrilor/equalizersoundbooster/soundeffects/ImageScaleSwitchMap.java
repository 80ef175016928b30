/*
 * Fills two ordinal-indexed arrays once at class load: ScaleType FILL and FIT map to 1 and 2,
 * ResizeMode EXACT and INEXACT map to 1 and 2, and any other constant keeps 0.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

// Ordinal lookup tables for switches over ScaleMode and ResizeMode.
public abstract class ImageScaleSwitchMap {
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$ScaleMode;
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$Precision;

    static {
        // Sized by values().length, so every ordinal of the enum is a valid index.
        int[] scaleModes = new int[ScaleType.values().length];
        // If the constant no longer exists at run time, the NoSuchFieldError is swallowed and the
        // entry stays 0 instead of failing class initialization.
        try {
            scaleModes[ScaleType.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            scaleModes[ScaleType.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$ScaleMode = scaleModes;
        int[] precisions = new int[ResizeMode.values().length];
        try {
            precisions[ResizeMode.EXACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            precisions[ResizeMode.INEXACT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$Precision = precisions;
    }
}
