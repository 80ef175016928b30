/*
 * Plain mutable bag of layout values: size, minimum size, padding, offset, gravity, two flags and
 * a dimensions array.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class MeasureState {
    public boolean isEnabled;
    public boolean isVisible;
    public int[] dimensions;
    public int gravity;
    public int height;
    public int minHeight;
    public int minWidth;
    public int offset;
    public int paddingLeft;
    public int paddingTop;
    public int width;
}
