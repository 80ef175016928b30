/*
 * Builds one shared hLn on first use, named v_config, with three 10000 ms timeouts, and returns
 * that cached instance on later calls. The other static fields are plain holders that start with
 * mode 1 and initialized false.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

import com.bytedance.sdk.component.Yhp.Kjv.hLn;

import java.util.concurrent.TimeUnit;

/**
 * SDK configuration manager.
 */
public abstract class SdkConfig {
  public static hLn config;
  public static Context appContext;
  public static int mode = 1;
  public static boolean initialized = false;
  public static String configName;

  public static hLn getConfig() {
    if (SdkConfig.config == null) {
      hLn.Kjv configBuilder = new hLn.Kjv("v_config");
      SdkConfig.config = configBuilder.Kjv(10000L, TimeUnit.MILLISECONDS)
          .Yhp(10000L, TimeUnit.MILLISECONDS)
          .GNk(10000L, TimeUnit.MILLISECONDS).Kjv();
    }
    return SdkConfig.config;
  }
}
