/*
 * Probes by class name once, at class load, to tell a real Android runtime from a Robolectric test
 * environment.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class PlatformCheck {
    public static final Class MEMORY_CLASS;
    public static final boolean IS_ROBOLECTRIC;

    static {
        Class<?> clazz = null;
        try {
            // Any Throwable, not only ClassNotFoundException, leaves the class reference null, so
            // a failed probe counts as absent.
            clazz = Class.forName("libcore.io.Memory");
        } catch (Throwable t) {
        }
        MEMORY_CLASS = clazz;
        Class<?> clazz2 = null;
        try {
            clazz2 = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable t) {
        }
        IS_ROBOLECTRIC = clazz2 != null;
    }

    public static boolean isPlainAndroid() {
        // True only when the libcore class exists and Robolectric does not.
        return MEMORY_CLASS != null && !IS_ROBOLECTRIC;
    }
}
