/*
 * A two-value enum that names an axis: vertical or horizontal.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum Orientation {
    Vertical,
    Horizontal
}
