/*
 * Holds one shared BooleanConfig instance, built with the key "show_202_lfo2_n_native_high2" and
 * the value true.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class Show202Lfo2NativeHigh2Flag extends BooleanConfig {
    public static final Show202Lfo2NativeHigh2Flag SHOW_202_LFO2_N_NATIVE_HIGH2 = new Show202Lfo2NativeHigh2Flag("show_202_lfo2_n_native_high2", true);

    public Show202Lfo2NativeHigh2Flag(String str, boolean z) {
        super(str, z);
    }
}
