package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The media events of an OM ad session (video playback progress, volume, player state), as the
 * session's publisher holds them.
 */
public final class MediaContext {
}
