/*
 * Item with a fixed position and a shared items list, plus offsets and Segment3 links that can
 * change and all start as null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;

public final class ListItem3 implements Enableable {
    public final int position;
    public final ArrayList items;
    public Float startOffset;
    public Float endOffset;
    public Segment3 previous;
    public Segment3 next;

    public ListItem3(int i, ArrayList arrayList) {
        this.position = i;
        this.items = arrayList;
        this.startOffset = null;
        this.endOffset = null;
        this.previous = null;
        this.next = null;
    }

    @Override
    public final boolean isEnabled() {
        // Enabled only while this object is itself in items; contains uses equals, which this
        // class does not override.
        return this.items.contains(this);
    }
}
