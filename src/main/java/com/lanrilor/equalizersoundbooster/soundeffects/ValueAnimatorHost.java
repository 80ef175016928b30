/*
 * of copies the given array, so later changes to the caller's array do not reach names.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A fixed set of key names, built once and looked up by index.
 */
public final class ValueAnimatorHost {
    public final String[] names;

    private ValueAnimatorHost(String[] names) {
        this.names = names;
    }

    public static ValueAnimatorHost of(String... names) {
        return new ValueAnimatorHost(names.clone());
    }
}
