/*
 * A boolean remote-config flag that switches the splash ad flow on or off; readers share the
 * single INSTANCE.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SplashAdFlag extends BooleanConfig {
    /**
     * The splash's ad switch: on, the splash picks its ad by first open and the splash ad flags;
     * off, only the all-users interstitial flag applies. The remote key is not in the tree; this
     * one is made from the name. Defaults to true.
     */
    public static final SplashAdFlag INSTANCE = new SplashAdFlag("splash_ad", true);

    /**
     * The key and default go straight to BooleanConfig.
     */
    public SplashAdFlag(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
