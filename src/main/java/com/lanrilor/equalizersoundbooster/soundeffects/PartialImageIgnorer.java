/*
 * A stateless listener that answers false for every partial image.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.ImageDecoder;

/**
 * Refuses an incomplete image: ImageDecoder then fails the decode with its DecodeException
 * instead of returning the part it could read.
 */
public final class PartialImageIgnorer implements ImageDecoder.OnPartialImageListener {
    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException e) {
        // Returns false whatever the exception's error is, so truncated and malformed input alike
        // fail the decode.
        return false;
    }
}
