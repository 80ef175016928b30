/*
 * Single shared BooleanConfig keyed "show_102_spl_o_inter_high" and given the value true.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SplOInterHighFlag extends BooleanConfig {
    public static final SplOInterHighFlag instance = new SplOInterHighFlag("show_102_spl_o_inter_high", true);

    public SplOInterHighFlag(String str, boolean z) {
        super(str, z);
    }
}
