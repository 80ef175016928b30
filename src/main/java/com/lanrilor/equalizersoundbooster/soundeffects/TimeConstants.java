/*
 * Holds a zero constant and a timeout value built once, at class load, by AppLauncher.pack(0, 0,
 * 5).
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class TimeConstants {
    public static final int ZERO;
    public static final long TIMEOUT_MILLIS;

    static {
        ZERO = 0;
        TIMEOUT_MILLIS = AppLauncher.pack(0, 0, 5);
    }
}
