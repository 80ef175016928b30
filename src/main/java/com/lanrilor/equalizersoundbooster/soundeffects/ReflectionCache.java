/*
 * Static holders for one reflectively found Method, a flag recording whether its lookup was tried,
 * and an API-level check computed once at class load.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * 缓存通过反射获取的方法。
 */
public abstract class ReflectionCache {
    /**
     * 缓存的方法。
     */
    public static Method cachedMethod;
    /**
     * 标志，指示是否已经尝试获取方法。
     */
    public static boolean initialized;

    public static final boolean isApi27OrHigher = Build.VERSION.SDK_INT >= 27;
}
