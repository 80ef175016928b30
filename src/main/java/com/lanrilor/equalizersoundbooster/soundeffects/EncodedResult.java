/*
 * Holds encoded bytes together with their encoding type and a flag saying whether they are
 * compressed.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class EncodedResult {
    public final byte[] data;
    public final EncodingType type;
    public final boolean compressed;

    public EncodedResult(EncodingType type, byte[] data, boolean compressed) {
        this.type = type;
        // The array is stored as passed, so later writes by the caller show through here.
        this.data = data;
        this.compressed = compressed;
    }
}
