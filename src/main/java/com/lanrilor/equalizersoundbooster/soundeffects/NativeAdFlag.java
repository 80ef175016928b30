/*
 * Holds one shared BooleanConfig instance, keyed "show_202_lfo2_n_native" with the value true.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class NativeAdFlag extends BooleanConfig {
    public static final NativeAdFlag SHOW_202_LFO2_N_NATIVE = new NativeAdFlag("show_202_lfo2_n_native", true);

    public NativeAdFlag(String str, boolean z) {
        super(str, z);
    }
}
