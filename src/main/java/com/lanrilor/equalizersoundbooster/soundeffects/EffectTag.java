package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Marker interface with no members, so implementing it adds no behaviour.
 */
public interface EffectTag {
}
