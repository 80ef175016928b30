/*
 * Holds a static ConfigHolder3, a volatile static instance slot and, per object, a HashMap of
 * entries. Both constructor branches create the same empty map, so the int argument does not
 * change the result.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.HashMap;

public final class SettingsStore {
    public static final ConfigHolder3 configHolder = new ConfigHolder3();

    /**
     * volatile makes a write to this slot visible to other threads.
     */
    public static volatile SettingsStore instance;
    public final HashMap entries;

    public SettingsStore(int i) {
        switch (i) {
            case 1:
                this.entries = new HashMap();
                return;
            default:
                this.entries = new HashMap();
                return;
        }
    }
}
