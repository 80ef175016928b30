/*
 * Exposes one shared BooleanConfig instance; the constructor only hands the key and default to
 * BooleanConfig, so instances with other keys are also possible.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Boolean flag.
 * Key: "show_206_qes2_n_native"
 * Default: TRUE
 */
public final class Show206QesNativeFlag extends BooleanConfig {

    public static final Show206QesNativeFlag INSTANCE =
            new Show206QesNativeFlag("show_206_qes2_n_native", true);

    public Show206QesNativeFlag(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
