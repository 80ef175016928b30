/*
 * Static-only packing helper; for example, pack(0, 100, 0, 200) gives a Long whose
 * ConstraintHelper.getMaxWidth is 100 and whose getMaxHeight is 200.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.unit.ConstraintsKt;

/**
 * Packs four layout bounds into a Long through Compose's own packing (the same Long that
 * ConstraintHelper reads).
 */
public final class ConstraintPacking {
    private ConstraintPacking() {
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
