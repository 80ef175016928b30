package com.lanrilor.equalizersoundbooster.soundeffects;

public final class FlagKey extends BooleanConfig {
    /**
     * Boolean flag keyed "enable_onb4_screen", passed true as its default.
     */
    public static final FlagKey INSTANCE = new FlagKey("enable_onb4_screen", true);

    /**
     * On, the onboarding page's skip button stays hidden when no native ad is shown; off by default.
     */
    public static final FlagKey HIDE_SKIP = new FlagKey("hide_skip", false);

    public FlagKey(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
