package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The encoding that encoded bytes are in.
 */
public final class EncodingType {
}
