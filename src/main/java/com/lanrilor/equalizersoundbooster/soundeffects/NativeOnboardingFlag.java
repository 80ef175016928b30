/*
 * Defines a boolean config entry read under one fixed key, defaulting to true and shared through
 * INSTANCE.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class NativeOnboardingFlag extends BooleanConfig {
    public static final NativeOnboardingFlag INSTANCE = new NativeOnboardingFlag("show_302_onb2_n_native", true);

    public NativeOnboardingFlag(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
