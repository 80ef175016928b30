/*
 * Defines one boolean config entry, keyed show_202_lfo2_n_native with default true, as a shared
 * static instance.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ShowLfo2NativeFlag extends BooleanConfig {
    public static final ShowLfo2NativeFlag SHOW_LFO2_NATIVE = new ShowLfo2NativeFlag("show_202_lfo2_n_native", true);

    public ShowLfo2NativeFlag(String str, boolean z) {
        super(str, z);
    }
}
