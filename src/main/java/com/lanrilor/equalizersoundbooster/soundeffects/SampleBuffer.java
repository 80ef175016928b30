/*
 * The array's length is fixed at construction, and every slot starts at zero.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A fixed number of sample slots.
 */
public final class SampleBuffer {
    public final long[] samples;

    public SampleBuffer(int capacity) {
        this.samples = new long[capacity];
    }
}
