/*
 * Declares one BooleanConfig constant, LAUNCHER_AD_UNIT. The constructor just forwards key and
 * default to BooleanConfig and adds no behaviour of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Remote flag "show_onboarding_inter", on by default: an interstitial may show when the last
 * onboarding page moves on.
 */
public final class FlagKeys extends BooleanConfig {
    public static final FlagKeys LAUNCHER_AD_UNIT = new FlagKeys("show_onboarding_inter", true);

    public FlagKeys(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
