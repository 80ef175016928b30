/*
 * Single shared BooleanConfig keyed "show_102_spl_n_inter_high1" and given the value true.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SplNInterHighFlag extends BooleanConfig {
    public static final SplNInterHighFlag instance = new SplNInterHighFlag("show_102_spl_n_inter_high1", true);

    public SplNInterHighFlag(String str, boolean z) {
        super(str, z);
    }
}
