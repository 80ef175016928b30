/*
 * Defines one boolean config entry, keyed enable_onb3_screen with default true, as a shared static
 * instance.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class EnableOnb3ScreenFlag extends BooleanConfig {
    public static final EnableOnb3ScreenFlag ENABLE_ONB3_SCREEN = new EnableOnb3ScreenFlag("enable_onb3_screen", true);

    public EnableOnb3ScreenFlag(String str, boolean z) {
        super(str, z);
    }
}
