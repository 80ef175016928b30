/*
 * Immutable record: all four fields are final and set in the constructor, so an entry never
 * changes once collected.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * One entry an ItemBuffer collects: the holder that schedules it, the item's position, the packed
 * limits it was scheduled with and the item's data.
 */
public final class ScheduledItem {
    public final ContextHolder2 holder;
    public final int index;
    /**
     * Kept packed as given; this class never unpacks it.
     */
    public final long limits;
    public final Object data;

    public ScheduledItem(ContextHolder2 holder, int index, long limits, Object data) {
        this.holder = holder;
        this.index = index;
        this.limits = limits;
        this.data = data;
    }
}
