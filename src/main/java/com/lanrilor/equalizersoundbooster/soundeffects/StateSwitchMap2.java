/*
 * Lookup table from Status ordinals to switch case numbers. Only Idle maps to 1, and every other
 * Status value stays 0. If Idle is missing at runtime, the NoSuchFieldError guard leaves its entry
 * at 0.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class StateSwitchMap2 {
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$Status;

    static {
        int[] map = new int[Status.values().length];
        try {
            map[Status.Idle.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$Status = map;
    }
}
