/*
 * A boolean remote-config flag keyed "show_201_lfo1_n_native_high2" that defaults to true;
 * INSTANCE is the one shared copy.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Remote flag "show_201_lfo1_n_native_high2", on by default; named like its sibling flags.
 */
public final class Show201Lfo1NativeHigh2Flag extends BooleanConfig {
    /**
     * Built when the class loads, so every reader shares this one instance.
     */
    public static final Show201Lfo1NativeHigh2Flag INSTANCE = new Show201Lfo1NativeHigh2Flag("show_201_lfo1_n_native_high2", true);

    /**
     * The key and default go straight to BooleanConfig.
     */
    public Show201Lfo1NativeHigh2Flag(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
