/*
 * Exposes one shared BooleanConfig instance; the constructor only hands the key and default to
 * BooleanConfig, so other instances with different keys can also be built.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Boolean flag.
 * Key: "show_202_lfo2_n_native_high"
 * Default: TRUE
 */
public final class Show202LfoNativeHighFlag extends BooleanConfig {

    public static final Show202LfoNativeHighFlag INSTANCE =
            new Show202LfoNativeHighFlag("show_202_lfo2_n_native_high", true);

    public Show202LfoNativeHighFlag(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
