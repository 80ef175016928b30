/*
 * Empty marker interface with no methods.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface EffectCallback {
}
