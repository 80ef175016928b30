/*
 * Holds three public mutable fields with no logic; they keep whatever was last written, starting
 * at 0, 0f and 0.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Scroll position of the first visible page, as ScrollEventAdapter measures it: the page's
 * position (-1 for none), the fraction of it scrolled away and the same distance in pixels.
 */
public final class ScrollValues {
    public int position;
    public float offset;
    public int offsetPx;
}
