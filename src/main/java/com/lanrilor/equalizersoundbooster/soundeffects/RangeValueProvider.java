/*
 * Supplies a Compose-observable IntRange of positions around a starting position. The range is
 * computed once in the constructor and returned by getValue.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.ranges.IntRange;

public final class RangeValueProvider implements ValueProvider {
    public final MutableState rangeState;
    public int position;

    public RangeValueProvider(int position) {
        this.position = position;
        // Window of positions around the current one, aligned to steps of 30
        int base = position / 30 * 30;
        // Example: position 75 gives base 60, and the lower bound -40 is clamped, so the range is
        // 0 until 190. Position 250 gives base 240 and the range 140 until 370.
        IntRange range = kotlin.ranges.RangesKt.until(Math.max(base - 100, 0), base + 130);
        this.rangeState = SnapshotStateKt.mutableStateOf(range, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final Object getValue() {
        return (IntRange) this.rangeState.getValue();
    }
}
