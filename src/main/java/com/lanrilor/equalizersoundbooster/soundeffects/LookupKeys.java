/*
 * Holds one shared ValueAnimatorHost built from five short string keys.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class LookupKeys {
    public static final ValueAnimatorHost keys;

    static {
        ValueAnimatorHost options = ValueAnimatorHost.of("nm", "p", "s", "r", "hd");
        keys = options;
    }
}
