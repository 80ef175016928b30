package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Declares two members with no default behaviour.
 */
public interface LazyValue {
    Object getValue();

    boolean isInitialized();
}
