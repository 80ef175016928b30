/*
 * Lookup table from ConstraintLayout State.Chain ordinals to switch case numbers: SPREAD gives 1,
 * SPREAD_INSIDE 2 and PACKED 3, and any other ordinal stays 0.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class ChainStyleSwitchMap {
    // Maps enum ordinals to switch case indices.
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$ChainStyle = new int[androidx.constraintlayout.core.state.State.Chain.values().length];

    static {
        // Each entry sits in its own try, so a constant missing at run time only leaves its slot
        // at 0 instead of failing class initialization.
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$ChainStyle[androidx.constraintlayout.core.state.State.Chain.SPREAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$ChainStyle[androidx.constraintlayout.core.state.State.Chain.SPREAD_INSIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$ChainStyle[androidx.constraintlayout.core.state.State.Chain.PACKED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
