/*
 * Immutable pairing of two raw class objects; neither one is checked, so either may be null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * One registered entry: the data class it reads and the resource class it gives.
 */
public final class RegistryEntry {
    public final Class dataClass;
    public final Class resourceClass;

    public RegistryEntry(Class dataClass, Class resourceClass) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
    }
}
