/*
 * Carries only the decode settings, in a final field set at construction; the decoding itself
 * happens elsewhere.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * One image decode through the platform ImageDecoder: the load's decode settings, which
 * DecoderHeaderListener reads once the image's header is known.
 */
public final class ImageDecoderRequest {
    public final DecodeParams params;

    public ImageDecoderRequest(DecodeParams params) {
        this.params = params;
    }
}
