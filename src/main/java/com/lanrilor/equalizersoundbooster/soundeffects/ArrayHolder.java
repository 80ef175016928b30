/*
 * Two mutable public fields; data is typed Object, so readers cast it to the array type.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * An array of keys that starts at a given index: slot i of data holds the key of index
 * offset + i (FillRangeAction fills it).
 */
public final class ArrayHolder {
    public Object data;
    public int offset;
}
