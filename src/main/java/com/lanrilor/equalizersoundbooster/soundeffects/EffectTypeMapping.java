/*
 * Maps MatteType ordinals to switch case numbers: ADD to 1, INVERT to 2, every other entry stays
 * 0; each assignment ignores NoSuchFieldError.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class EffectTypeMapping {
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$MatteType = new int[MatteType.values().length];

    static {
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$MatteType[MatteType.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$MatteType[MatteType.INVERT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
