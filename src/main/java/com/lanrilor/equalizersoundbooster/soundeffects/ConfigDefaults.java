/*
 * Loading this class builds a SizeLimitedCache and keeps no reference; DEFAULT_FLAGS is zero.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class ConfigDefaults {

  static {
    Scheduler scheduler = Scheduler.IO;
    Dispatcher3 dispatcher = Dispatcher3.DEFAULT;
    new SizeLimitedCache(8, scheduler, dispatcher);
  }
    public static final int DEFAULT_FLAGS = 0;

}
