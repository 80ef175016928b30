/*
 * Boolean config entry keyed "enable_onb1_screen", default true; its single INSTANCE is one of the
 * flags AppContextHolder.shouldShowOnboarding checks.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class FlagPreloadOb1 extends BooleanConfig {

    public static final FlagPreloadOb1 INSTANCE = new FlagPreloadOb1("enable_onb1_screen", true);

    public FlagPreloadOb1(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
