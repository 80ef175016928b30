/*
 * Keeps a float gains array and an int frequencies array together in two final fields, stored as
 * passed without copying.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ArrayPair {
    public final float[] gains;
    public final int[] frequencies;

    public ArrayPair(float[] gains, int[] frequencies) {
        this.gains = gains;
        this.frequencies = frequencies;
    }
}
