/*
 * Two process-wide atomic flags, initialized and loading, both start false and are shared through
 * static fields.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlagHolder {
  public static final AtomicBoolean initialized = new AtomicBoolean(false);
  public static final AtomicBoolean loading = new AtomicBoolean(false);
}
