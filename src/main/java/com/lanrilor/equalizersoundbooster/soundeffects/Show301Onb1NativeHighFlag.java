/*
 * A boolean remote-config flag keyed "show_301_onb1_n_native_high" that defaults to true; readers
 * share the single INSTANCE.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Remote flag "show_301_onb1_n_native_high", on by default; named like its sibling flags.
 */
public final class Show301Onb1NativeHighFlag extends BooleanConfig {
    /**
     * Built when the class loads; its key and default are fixed here.
     */
    public static final Show301Onb1NativeHighFlag INSTANCE = new Show301Onb1NativeHighFlag("show_301_onb1_n_native_high", true);

    public Show301Onb1NativeHighFlag(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
