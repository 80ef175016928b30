/*
 * Holds a zero index; the static block also builds and discards a RangeHolder(0).
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class RangeConstants {
    public static final int ZERO_INDEX;

    static {
        ZERO_INDEX = 0;
        new RangeHolder(0);
    }
}
