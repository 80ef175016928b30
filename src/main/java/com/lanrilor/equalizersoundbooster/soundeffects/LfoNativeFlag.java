/*
 * Holds one shared BooleanConfig instance, created from the key string below together with the
 * value true.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class LfoNativeFlag extends BooleanConfig {
    public static final LfoNativeFlag LFO_NATIVE_FLAG;

    static {
        LFO_NATIVE_FLAG = new LfoNativeFlag("show_202_lfo2_n_native_high2", true);
    }

    public LfoNativeFlag(String str, boolean z) {
        super(str, z);
    }
}
