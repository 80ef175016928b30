/*
 * Single method that turns a scope, a list and a long into a MeasureResult.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.List;

public interface MeasureFactory {
    MeasureResult measure(MeasureScope intrinsicMeasurable, List list, long j);
}
