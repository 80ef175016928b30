/*
 * Contract for a layout arrangement: measuring children into arrays of positions and sizes,
 * reporting minimum and maximum intrinsic widths, and returning a computed size as a long.
 * Implementations supply all the logic.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface LayoutStrategy {
    void measureChildren(int size, int[] outPosition, int[] measuredSize, MeasureScope measureScope);

    int getMinIntrinsicWidth(MeasurePolicy measurable);

    int getMaxIntrinsicWidth(MeasurePolicy measurable);

    long computeSize(int minHeight, int minWidth, int constraintLimit, boolean true_is_horizontal);

    MeasureResult measure(MeasurePolicy[] measurables, MeasureScope measureScope, int[] constraints, int startDim, int endIndex);
}
