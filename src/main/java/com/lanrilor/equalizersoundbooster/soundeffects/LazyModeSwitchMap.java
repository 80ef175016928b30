/*
 * Builds, once at class load, a table from kotlin.LazyThreadSafetyMode ordinals to switch case
 * numbers 1 to 3.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class LazyModeSwitchMap {
    // Maps each LazyMode ordinal to its switch case index.
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$LazyMode;

    static {
        // Sized to the enum's constant count; a constant absent at runtime raises
        // NoSuchFieldError, is skipped and leaves its slot 0.
        int[] is = new int[kotlin.LazyThreadSafetyMode.values().length];
        try {
            is[kotlin.LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[kotlin.LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[kotlin.LazyThreadSafetyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$LazyMode = is;
    }
}
