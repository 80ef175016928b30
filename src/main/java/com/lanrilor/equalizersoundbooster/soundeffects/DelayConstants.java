/*
 * Copies a default delay from ConfigValues into a static constant once, when the class
 * initializes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class DelayConstants {
    // Config Values
    public static final long defaultDelay;

    static {
        int flags = ConfigValues.flags;
        defaultDelay = ConfigValues.defaultDelay;
    }
}
