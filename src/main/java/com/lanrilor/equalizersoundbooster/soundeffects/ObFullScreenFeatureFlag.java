/*
 * Declares one shared BooleanConfig entry, keyed "enable_onb2_screen", and passes true as its
 * boolean value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ObFullScreenFeatureFlag extends BooleanConfig {
    public static final ObFullScreenFeatureFlag FLAG = new ObFullScreenFeatureFlag("enable_onb2_screen", true);

    public ObFullScreenFeatureFlag(String str, boolean z) {
        super(str, z);
    }
}
