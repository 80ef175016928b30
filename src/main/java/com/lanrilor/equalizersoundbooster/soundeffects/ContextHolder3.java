package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Holds one value that a provider hands out.
 */
public final class ContextHolder3 {
    public final Object value;

    public ContextHolder3(Object value) {
        this.value = value;
    }
}
