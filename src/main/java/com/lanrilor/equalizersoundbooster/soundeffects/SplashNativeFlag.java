/*
 * Declares a boolean config under a fixed key with default true, shared through the SPLASH_NATIVE
 * constant.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SplashNativeFlag extends BooleanConfig {

  public static final SplashNativeFlag SPLASH_NATIVE = new SplashNativeFlag(
      "show_105_spl_n_native_high",
      true);

  public SplashNativeFlag(String key, boolean defVal) {
    super(key, defVal);
  }
}
