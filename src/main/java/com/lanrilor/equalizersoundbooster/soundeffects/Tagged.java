/*
 * Marker interface with no methods, used only to identify implementing types.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface Tagged {
}
