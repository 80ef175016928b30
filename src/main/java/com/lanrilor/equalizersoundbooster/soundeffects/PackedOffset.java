/*
 * Boxes one packed long so it can travel as an object; the class never unpacks the value itself.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * An offset packed into one long (x in the upper 32 bits, y in the lower), as an object that a
 * function can return.
 */
public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
