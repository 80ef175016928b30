package com.lanrilor.equalizersoundbooster.soundeffects;

public final class NativeFeatureFlag extends BooleanConfig {
    /**
     * One shared flag, enabled by default through the second argument.
     */
    public static final NativeFeatureFlag NATIVE_FEATURE = new NativeFeatureFlag("show_201_lfo1_n_native", true);

    public NativeFeatureFlag(String name, boolean enabled) {
        super(name, enabled);
    }
}
