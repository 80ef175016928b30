/*
 * Callback with two notifications: one carries four ints, the other three ints and a flag.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface Callback2 {
    void onEqualizerChanged(int i, int i2, int i3, int i4);

    void onEqualizerFlagChanged(int i, int i2, int i3, boolean flag);
}
