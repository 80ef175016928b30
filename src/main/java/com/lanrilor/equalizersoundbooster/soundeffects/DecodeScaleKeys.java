/*
 * Holds image-load extras keys as static constants; its private constructor means it is never
 * instantiated.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Keys of an image load's extras that bound its decoded size.
 */
public final class DecodeScaleKeys {
    /** The largest size a decoded bitmap may have; by default the source's own size. */
    public static final CallbackWrapper MAX_SIZE = new CallbackWrapper(Dimension.DEFAULT, 19);

    private DecodeScaleKeys() {
    }
}
