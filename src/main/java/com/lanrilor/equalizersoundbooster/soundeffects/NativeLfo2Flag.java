/*
 * Holds one boolean config entry with a fixed key and a default of true, shared through INSTANCE.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class NativeLfo2Flag extends BooleanConfig {
    public static final NativeLfo2Flag INSTANCE = new NativeLfo2Flag("show_202_lfo2_n_native_high1", true);

    public NativeLfo2Flag(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
