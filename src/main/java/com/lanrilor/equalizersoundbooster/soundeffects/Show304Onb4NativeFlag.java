/*
 * A boolean remote-config flag keyed "show_304_onb4_n_native" that defaults to true; readers share
 * the single INSTANCE.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Remote flag "show_304_onb4_n_native", on by default; named like its sibling flags.
 */
public final class Show304Onb4NativeFlag extends BooleanConfig {
    /**
     * Built when the class loads; its key and default are fixed here.
     */
    public static final Show304Onb4NativeFlag INSTANCE = new Show304Onb4NativeFlag("show_304_onb4_n_native", true);

    public Show304Onb4NativeFlag(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
