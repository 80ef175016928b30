/*
 * Maps FilterType ordinals to case numbers, Impulse 1 and Lsq2 2; any other constant's slot stays
 * 0.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class FilterSwitchMap {
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$FilterType;

    static {
        int[] map = new int[FilterType.values().length];
        try {
            map[FilterType.Impulse.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FilterType.Lsq2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // The field is assigned only after both entries are filled, so it only ever holds the
        // complete table.
        $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$FilterType = map;
    }
}
