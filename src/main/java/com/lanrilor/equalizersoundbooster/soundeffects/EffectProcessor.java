/*
 * Interface with one process method taking int arrays and Compose layout values; getGain returns
 * zero by default.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface EffectProcessor {
    void process(Density session, int policy, int[] in, LayoutDirection out, int[] status);

    default float getGain() {
        return 0;
    }
}
