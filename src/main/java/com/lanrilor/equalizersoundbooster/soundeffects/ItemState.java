/*
 * Two public mutable fields that callers set and read directly.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * State an ItemBuffer fills its items from: the holder that schedules them and the item's data.
 */
public final class ItemState {
    public ContextHolder2 holder;
    public Object data;
}
