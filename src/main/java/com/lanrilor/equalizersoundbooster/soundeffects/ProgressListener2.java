/*
 * One callback carrying a float offset and an int page position.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Told the scroll progress of a pager: the offset within the page and the page's position
 * (PageChangeCallback kind 3 passes them on).
 */
public interface ProgressListener2 {
    void onProgress(float offset, int position);
}
