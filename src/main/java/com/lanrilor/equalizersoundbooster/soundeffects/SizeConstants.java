/*
 * Holds one shared MediaPlayerHelper, built with argument 6, as the default.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SizeConstants {
    public static final MediaPlayerHelper DEFAULT_SIZE = new MediaPlayerHelper(6);
}
