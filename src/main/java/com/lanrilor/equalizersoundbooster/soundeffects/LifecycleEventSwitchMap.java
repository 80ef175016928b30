/*
 * A lookup table indexed by Lifecycle.Event ordinal: ON_DESTROY maps to 1 and every other event to
 * 0. A NoSuchFieldError is caught and leaves the table unchanged.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$Event;

    static {
        int[] map = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            map[androidx.lifecycle.Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$Event = map;
    }
}
