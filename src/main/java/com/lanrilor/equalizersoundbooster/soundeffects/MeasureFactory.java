package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.List;

/**
 * One abstract method, so it can be implemented with a lambda.
 */
public interface MeasureFactory {
    Bd measure(ib intrinsicMeasurable, List list, long j);
}
