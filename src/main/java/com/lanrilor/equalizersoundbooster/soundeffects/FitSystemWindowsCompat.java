/*
 * Static cache only: methodLookedUp starts false, computeMethod starts null, and the private
 * constructor prevents instances.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.lang.reflect.Method;

/** The hidden View.computeFitSystemWindows, looked up once on platforms before API 29. */
public final class FitSystemWindowsCompat {
    public static boolean methodLookedUp;
    public static Method computeMethod;

    private FitSystemWindowsCompat() {
    }
}
