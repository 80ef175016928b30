/*
 * Singleton boolean config entry that passes the key show_202_lfo2_n_native_high1 and true to
 * BooleanConfig.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class LfoHighPreset extends BooleanConfig {
    public static final LfoHighPreset INSTANCE = new LfoHighPreset("show_202_lfo2_n_native_high1", true);

    public LfoHighPreset(String str, boolean z) {
        super(str, z);
    }
}
