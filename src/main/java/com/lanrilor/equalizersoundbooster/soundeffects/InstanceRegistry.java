/*
 * Each constructed instance adds itself to a shared static set, which keeps every instance
 * reachable.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.HashSet;

public final class InstanceRegistry {
    public static final HashSet instances = new HashSet();

    public InstanceRegistry() {
        instances.add(this);
    }
}
