/*
 * A boolean remote-config flag that every splash ad needs on; readers share the single INSTANCE.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SplashAdsEnabledFlag extends BooleanConfig {
    /**
     * Every splash ad also needs this flag on. The remote key is not in the tree; this one is made
     * from the name. Defaults to true.
     */
    public static final SplashAdsEnabledFlag INSTANCE = new SplashAdsEnabledFlag("splash_ads_enabled", true);

    /**
     * The key and default go straight to BooleanConfig.
     */
    public SplashAdsEnabledFlag(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
