/*
 * Plain type whose constructor takes a start index and stores no field.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Holder made once by RangeConstants; takes a start index.
 */
public class RangeHolder {
    public RangeHolder(int start) {
    }
}
