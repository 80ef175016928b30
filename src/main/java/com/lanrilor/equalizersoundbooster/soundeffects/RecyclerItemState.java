/*
 * Mutable holder of a RecyclerView with a selection flag, position, offset and size, all public
 * fields.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemState {
    public boolean selected;
    public int position;
    public int offset;
    public RecyclerView recyclerView;
    public int size;
}
