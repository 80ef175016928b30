/*
 * Read access to a value that may be computed lazily, plus a check of whether it has been computed
 * yet.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface LazyValue<T> {
    T getValue();

    boolean isInitialized();
}
