/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface EffectMarker {
}
