/*
 * Defines a boolean config entry with key show_301_onb1_n_native_high1, defaulting to true, held
 * in a shared static constant.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class Show301Onb1NativeHigh1Flag extends BooleanConfig {

    public static final Show301Onb1NativeHigh1Flag SHOW_301_ONB1_N_NATIVE_HIGH1 = new Show301Onb1NativeHigh1Flag("show_301_onb1_n_native_high1", true);

    public Show301Onb1NativeHigh1Flag(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
