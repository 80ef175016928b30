/*
 * Declares a single query that reports whether the implementing object is currently enabled.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface Enableable {
    boolean isEnabled();
}
