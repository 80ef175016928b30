/*
 * Maps each TextAlignment constant's ordinal to a fixed case number (LEFT_ALIGN 1, RIGHT_ALIGN 2,
 * CENTER 3), so a switch can branch on stable numbers; any other constant's slot stays 0.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class AlignSwitchMap {
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$TextAlignment = new int[TextAlignment.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time leaves only its slot at 0
        // and class initialisation still succeeds.
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$TextAlignment[TextAlignment.LEFT_ALIGN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$TextAlignment[TextAlignment.RIGHT_ALIGN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$TextAlignment[TextAlignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
