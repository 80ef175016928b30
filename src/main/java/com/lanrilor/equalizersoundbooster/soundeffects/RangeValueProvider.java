package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.ranges.IntRange;

public final class RangeValueProvider implements ValueProvider {
    public final Job3 rangeState;
    public int position;

    public RangeValueProvider(int position) {
        this.position = position;
        // Window of positions around the current one, aligned to steps of 30
        int base = position / 30 * 30;
        // For position 75: base is 60, and the bounds are 0 (clamped from -40) and 190.
        IntRange range = kotlin.ranges.OooO0O0.OooO0oO(Math.max(base - 100, 0), base + 130);
        StateHelpers.ensureInitialized();
        this.rangeState = StateHelpers.createState(range, StatePolicy.DEFAULT);
    }

    @Override
    public final Object getValue() {
        return (IntRange) this.rangeState.getValue();
    }
}
