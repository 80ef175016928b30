/*
 * Defines one shared boolean setting, keyed "show_201_lfo1_n_native_high1" and defaulting to true,
 * built on BooleanConfig.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class LfoNativeHighAdPlacement extends BooleanConfig {
    public static final LfoNativeHighAdPlacement instance = new LfoNativeHighAdPlacement("show_201_lfo1_n_native_high1", true);

    public LfoNativeHighAdPlacement(String name, boolean defaultValue) {
        super(name, defaultValue);
    }
}
