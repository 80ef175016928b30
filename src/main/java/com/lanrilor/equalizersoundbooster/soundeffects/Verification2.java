/*
 * An immutable pair of strings fixed at construction; neither field is checked for null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A verification script's vendor key and the value a session sends for it.
 */
public final class Verification2 {
    public final String key;
    public final String value;

    public Verification2(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
