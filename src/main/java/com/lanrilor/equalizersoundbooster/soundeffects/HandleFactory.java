/*
 * One factory method; each call is handed the converter to use for that handle.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Makes the vector animation of a value, given the converter between the value and its vector.
 */
public interface HandleFactory {
    AnimatorCore createHandle(SizeLimitedCache converter);
}
