/*
 * Builds, once during class initialization, a table that maps each androidx Lifecycle.State
 * ordinal to a case number from 1 to 5, for use by switch statements over lifecycle states.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class LifecycleStateSwitchMap {
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$LifecycleState;

    static {
        // The table is sized from values().length, so any state not assigned below stays 0.
        int[] map = new int[androidx.lifecycle.Lifecycle.State.values().length];
        // Each entry has its own try, so a NoSuchFieldError for a constant that the runtime
        // Lifecycle.State lacks leaves only that slot at 0 instead of failing class
        // initialization.
        try {
            map[androidx.lifecycle.Lifecycle.State.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[androidx.lifecycle.Lifecycle.State.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[androidx.lifecycle.Lifecycle.State.RESUMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[androidx.lifecycle.Lifecycle.State.DESTROYED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[androidx.lifecycle.Lifecycle.State.INITIALIZED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$LifecycleState = map;
    }
}
