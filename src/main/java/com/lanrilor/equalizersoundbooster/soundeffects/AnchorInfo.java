/*
 * Holds a mutable anchor for a staggered grid layout: an adapter position, a pixel offset,
 * direction and validity flags, and an optional array with one position per span.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Arrays;

public final class AnchorInfo {
    public final StaggeredGridLayoutManager layoutManager;
    public int position;
    public int offset;
    public boolean layoutFromEnd;
    public boolean valid;
    public boolean assignedFromSpans;
    public int[] spanPositions;

    public AnchorInfo(StaggeredGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // Starts every field out in its reset state.
        reset();
    }

    /**
     * Sets every field back to its unset value: position -1, offset Integer.MIN_VALUE and all
     * flags false. An existing span array is kept, with each entry set to -1.
     */
    public final void reset() {
        position = -1;
        offset = Integer.MIN_VALUE;
        layoutFromEnd = false;
        valid = false;
        assignedFromSpans = false;
        if (spanPositions != null) {
            Arrays.fill(spanPositions, -1);
        }
    }
}
