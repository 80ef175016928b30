/*
 * Defines a string config entry looked up by one fixed key and shared through a single INSTANCE.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SplashInterstitialIdConfig extends StringConfig {
    public static final SplashInterstitialIdConfig INSTANCE = new SplashInterstitialIdConfig("splash_inter_high_n_id");

    public SplashInterstitialIdConfig(String key) {
        super(key);
    }
}
