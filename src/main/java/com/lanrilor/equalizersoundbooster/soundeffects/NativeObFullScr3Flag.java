/*
 * Holds one shared BooleanConfig in INSTANCE; the constructor does nothing beyond handing the key
 * and default to BooleanConfig.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Remote flag "show_303_onb3_n_native", on by default; named like its sibling flags.
 */
public final class NativeObFullScr3Flag extends BooleanConfig {
    public static final NativeObFullScr3Flag INSTANCE = new NativeObFullScr3Flag("show_303_onb3_n_native", true);

    public NativeObFullScr3Flag(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
