/*
 * A holder of one int constant shared by the timers; it cannot be instantiated.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Constants shared by the timers; reading initMarker makes sure this class is initialized.
 */
public final class SharedConstants {
    public static final int initMarker = 0;

    private SharedConstants() {
    }
}
