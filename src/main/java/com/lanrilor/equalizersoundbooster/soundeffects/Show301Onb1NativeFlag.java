/*
 * A boolean remote-config flag keyed "show_301_onb1_n_native" that defaults to true; readers share
 * the single INSTANCE.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Remote flag "show_301_onb1_n_native", on by default; named like its sibling flags.
 */
public final class Show301Onb1NativeFlag extends BooleanConfig {
    /**
     * Built when the class loads; its key and default are fixed here.
     */
    public static final Show301Onb1NativeFlag INSTANCE = new Show301Onb1NativeFlag("show_301_onb1_n_native", true);

    public Show301Onb1NativeFlag(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
