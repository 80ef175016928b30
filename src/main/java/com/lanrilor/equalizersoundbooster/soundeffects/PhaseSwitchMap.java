/*
 * Translates each PointerEventPass ordinal into a fixed case number (Initial 1, Final 2, Main 3)
 * for switch use; the table is filled in a local array and assigned to the field only after every
 * entry is set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.input.pointer.PointerEventPass;

public abstract class PhaseSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PointerEventPass.values().length];
        try {
            mapping[PointerEventPass.Initial.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PointerEventPass.Final.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PointerEventPass.Main.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
