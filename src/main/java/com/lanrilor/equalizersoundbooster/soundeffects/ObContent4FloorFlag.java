/*
 * Holds one shared BooleanConfig in INSTANCE; the constructor does nothing beyond handing the key
 * and default to BooleanConfig.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Remote flag "show_304_onb4_n_native_high", on by default; named like its sibling flags.
 */
public final class ObContent4FloorFlag extends BooleanConfig {
    public static final ObContent4FloorFlag INSTANCE = new ObContent4FloorFlag("show_304_onb4_n_native_high", true);

    public ObContent4FloorFlag(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
