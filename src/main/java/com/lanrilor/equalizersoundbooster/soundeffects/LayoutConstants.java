/*
 * Constants for Material's minimum interactive size: a packed 48x48 size and the composition local
 * that controls whether it is enforced.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Material's minimum touch target of interactive controls, 48 x 48 dp (width float bits in the
 * upper 32 bits, height in the lower), and the composition local that says whether it is enforced.
 */
public final class LayoutConstants {
    /**
     * The mask keeps only the low 32 bits, so sign extension of the height bits cannot spill into
     * the width half.
     */
    public static final long minimumTouchSize =
            ((long) Float.floatToRawIntBits(48.0f) << 32) | (Float.floatToRawIntBits(48.0f) & 4294967295L);

    @SuppressWarnings("deprecation")
    public static final ProvidableCompositionLocal<Boolean> enforceMinimumSize =
            InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentEnforcement();
}
