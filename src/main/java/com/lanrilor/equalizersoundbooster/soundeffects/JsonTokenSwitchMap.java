/*
 * Builds a table once, at class load, that maps a JsonToken ordinal to a small case number:
 * NUMBER, BEGIN_ARRAY and BEGIN_OBJECT map to 1 to 3.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.gson.stream.JsonToken;

public abstract class JsonTokenSwitchMap {
    /**
     * Maps JsonToken ordinals to case numbers 1 to 3. Every other constant stays 0.
     */
    public static final int[] JsonTokenSwitchMap;

    static {
        // Sized from values() so every ordinal is a valid index. Each assignment is guarded, so a
        // constant missing at runtime leaves its slot at 0 and class initialization does not fail.
        int[] array = new int[JsonToken.values().length];
        JsonTokenSwitchMap = array;
        try {
            array[JsonToken.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            array[JsonToken.BEGIN_ARRAY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            array[JsonToken.BEGIN_OBJECT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
