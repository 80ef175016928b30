package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Maps LifecycleEvent ordinals to switch case numbers: ON_START is 1 and ON_STOP is 2. Every other
 * event reads 0.
 */
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$LifecycleEvent;

    static {
        int[] map = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        // Catching NoSuchFieldError lets class loading finish even if a constant is absent at
        // runtime.
        try {
            map[androidx.lifecycle.Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[androidx.lifecycle.Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$LifecycleEvent = map;
    }
}
