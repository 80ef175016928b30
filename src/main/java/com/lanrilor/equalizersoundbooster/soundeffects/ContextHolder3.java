/*
 * Adapts a fixed value to javax.inject.Provider: every get returns the same object that was given
 * to the constructor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Holds one value that a provider hands out.
 */
public final class ContextHolder3 implements javax.inject.Provider {
    public final Object value;

    public ContextHolder3(Object value) {
        this.value = value;
    }

    /** Hands out the held value, so a holder stands where a provider is expected. */
    @Override
    public Object get() {
        return this.value;
    }
}
