/*
 * Single shared BooleanConfig keyed "show_201_lfo1_n_native_high" and given the value true.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class NativeHighFlag extends BooleanConfig {
    public static final NativeHighFlag instance = new NativeHighFlag("show_201_lfo1_n_native_high", true);

    public NativeHighFlag(String str, boolean z) {
        super(str, z);
    }
}
