package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Told when a render view's window visibility changes; CallbackSurfaceView accepts one and calls
 * no members of it.
 */
public interface WindowVisibilityListener {
}
