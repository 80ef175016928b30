package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Declares no methods; implementing it adds only the type, no behaviour.
 */
public interface Marker {
}
