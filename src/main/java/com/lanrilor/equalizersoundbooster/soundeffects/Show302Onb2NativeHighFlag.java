/*
 * Defines a boolean config entry with key show_302_onb2_n_native_high, defaulting to true, held in
 * a shared static constant.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class Show302Onb2NativeHighFlag extends BooleanConfig {

    public static final Show302Onb2NativeHighFlag SHOW_302_ONB2_N_NATIVE_HIGH = new Show302Onb2NativeHighFlag("show_302_onb2_n_native_high", true);

    public Show302Onb2NativeHighFlag(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
