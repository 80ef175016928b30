/*
 * Callers check isValid before trusting a value read from the state.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A state that can be read while isValid says its value is still current.
 */
public interface ReadableState {
    boolean isValid();
}
