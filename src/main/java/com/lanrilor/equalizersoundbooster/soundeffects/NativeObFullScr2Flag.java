/*
 * Holds one shared BooleanConfig in INSTANCE; the constructor does nothing beyond handing the key
 * and default to BooleanConfig.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Remote flag "show_303_onb3_n_native_high2", on by default; named like its sibling flags.
 */
public final class NativeObFullScr2Flag extends BooleanConfig {
    public static final NativeObFullScr2Flag INSTANCE = new NativeObFullScr2Flag("show_303_onb3_n_native_high2", true);

    public NativeObFullScr2Flag(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
