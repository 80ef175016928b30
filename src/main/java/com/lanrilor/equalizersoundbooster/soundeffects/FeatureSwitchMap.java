/*
 * Holds a lookup from VersionGroup ordinal to the case number used by switch statements over that
 * enum: NONE is 1, V1 is 2, V2_V4 is 3 and V5_V7 is 4.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class FeatureSwitchMap {
    // Maps each version group's ordinal to its case index in switch statements.
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$VersionGroup;

    static {
        int[] ordinals = new int[VersionGroup.values().length];
        // Each assignment is guarded separately. If a constant is absent from the enum at runtime,
        // its slot stays 0 and the other slots are still filled.
        try {
            ordinals[VersionGroup.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[VersionGroup.V1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[VersionGroup.V2_V4.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[VersionGroup.V5_V7.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$VersionGroup = ordinals;
    }
}
