/*
 * Defines one boolean config entry, keyed show_201_lfo1_n_native with default true, as a shared
 * static instance.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ShowLfo1NativeFlag extends BooleanConfig {
    public static final ShowLfo1NativeFlag SHOW_LFO1_NATIVE = new ShowLfo1NativeFlag("show_201_lfo1_n_native", true);

    public ShowLfo1NativeFlag(String str, boolean z) {
        super(str, z);
    }
}
