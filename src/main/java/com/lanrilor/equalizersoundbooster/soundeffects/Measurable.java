/*
 * Declares a MeasurePolicy lookup by width and a value getter.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface Measurable {
    MeasurePolicy getItemAt(long width);

    Object getValue();
}
