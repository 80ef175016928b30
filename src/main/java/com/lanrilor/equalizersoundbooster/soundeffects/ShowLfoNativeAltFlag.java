/*
 * Boolean config entry for key "show_201_lfo1_n_native" with fallback true, exposed as one shared
 * INSTANCE.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ShowLfoNativeAltFlag extends BooleanConfig {
    public static final ShowLfoNativeAltFlag INSTANCE = new ShowLfoNativeAltFlag("show_201_lfo1_n_native", true);

    public ShowLfoNativeAltFlag(String key, boolean fallback) {
        super(key, fallback);
    }
}
