/*
 * Holds one shared BooleanConfig instance, built with the key "enable_onb5_screen" and the value
 * true.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class EnableOnb5ScreenFlag extends BooleanConfig {
    public static final EnableOnb5ScreenFlag ENABLE_ONB5_SCREEN = new EnableOnb5ScreenFlag("enable_onb5_screen", true);

    public EnableOnb5ScreenFlag(String str, boolean z) {
        super(str, z);
    }
}
