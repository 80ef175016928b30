package com.lanrilor.equalizersoundbooster.soundeffects;

// Feature flag for controlling visibility of the LFO native ad
public final class ShowLfoNativeFlag extends BooleanConfig {

    public static final ShowLfoNativeFlag INSTANCE = new ShowLfoNativeFlag("show_201_lfo1_n_native", true);

    public ShowLfoNativeFlag(String key, boolean fallback) {
        super(key, fallback);
    }
}
