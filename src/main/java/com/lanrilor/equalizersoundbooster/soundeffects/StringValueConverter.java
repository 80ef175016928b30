/*
 * Singleton marker for default string conversion; it has no behaviour of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Turns a parameter's value into the string a request carries; DEFAULT_TYPE uses the value's
 * toString, which the handlers call themselves.
 */
public final class StringValueConverter {
    public static final StringValueConverter DEFAULT_TYPE = new StringValueConverter();

    /**
     * The private constructor keeps DEFAULT_TYPE the only instance.
     */
    private StringValueConverter() {
    }
}
