/*
 * Singleton boolean config entry that passes the key show_105_spl_n_native and true to
 * BooleanConfig.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SplPreset extends BooleanConfig {
    public static final SplPreset INSTANCE = new SplPreset("show_105_spl_n_native", true);

    public SplPreset(String str, boolean z) {
        super(str, z);
    }
}
