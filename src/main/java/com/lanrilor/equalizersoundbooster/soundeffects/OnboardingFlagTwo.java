/*
 * Declares a boolean config under a fixed key with default true, shared through the
 * ONBOARDING_NATIVE constant.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class OnboardingFlagTwo extends BooleanConfig {

  public static final OnboardingFlagTwo ONBOARDING_NATIVE = new OnboardingFlagTwo(
      "show_301_onb1_n_native_high2",
      true);

  public OnboardingFlagTwo(String key, boolean defVal) {
    super(key, defVal);
  }
}
