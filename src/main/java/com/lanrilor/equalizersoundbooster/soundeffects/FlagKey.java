package com.lanrilor.equalizersoundbooster.soundeffects;

public final class FlagKey extends BooleanConfig {
    /**
     * Boolean flag keyed "enable_onb4_screen", passed true as its default.
     */
    public static final FlagKey INSTANCE = new FlagKey("enable_onb4_screen", true);

    public FlagKey(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
