/*
 * Holds one shared BooleanConfig instance as ONBOARDING_NATIVE_FLAG, created from the key string
 * below together with the value true.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class OnboardingNativeFlag2 extends BooleanConfig {
    public static final OnboardingNativeFlag2 ONBOARDING_NATIVE_FLAG;

    static {
        ONBOARDING_NATIVE_FLAG = new OnboardingNativeFlag2("show_303_onb3_n_native_high", true);
    }

    public OnboardingNativeFlag2(String str, boolean z) {
        super(str, z);
    }
}
