/*
 * Holds one lazy value, built by ConfigFactory.DEFAULT on first access without thread locking.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyHolder {

    public static final Object lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, ConfigFactory.DEFAULT);
}
