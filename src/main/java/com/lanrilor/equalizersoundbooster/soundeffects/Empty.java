/*
 * Holds one shared VolatileRef, created once when the class loads.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class Empty {
    public static final VolatileRef emptyValue = new VolatileRef();
}
