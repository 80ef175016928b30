package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The font loads a FontLoadState still waits on; each state starts with an empty one.
 */
public final class FontPendingSet {
}
