/*
 * Wraps an array of JSON field names built through of, and exposes that copied array, in the order
 * given, through the public strings field.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A fixed list of JSON field names that an animation parser selects among, kept in the order
 * given (LabelConstants).
 */
public final class JsonNameOptions {
    public final String[] strings;

    private JsonNameOptions(String[] strings) {
        this.strings = strings;
    }

    /** Copies the names, so later changes to the caller's array do not reach the options. */
    public static JsonNameOptions of(String... names) {
        return new JsonNameOptions(names.clone());
    }
}
