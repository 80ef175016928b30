/*
 * Holds the packed long in a final field; splitting it into width and height is left to whoever
 * reads it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A size packed into one long (width in the upper 32 bits, height in the lower), as an object that
 * can be passed to a function.
 */
public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }
}
