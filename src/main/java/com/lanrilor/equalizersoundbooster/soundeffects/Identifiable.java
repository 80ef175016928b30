/*
 * Contract that exposes an object's key and tests another object against it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface Identifiable {
    boolean equalsKey(Object obj);

    Object keyOf();
}
