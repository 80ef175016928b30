/*
 * Groups a recompose scope, an index and a value. owner and index are fixed at construction, while
 * value can be replaced later.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.RecomposeScopeImpl;

public final class LayoutSlot {
    public final RecomposeScopeImpl owner;
    public final int index;

    public LayoutSlot(RecomposeScopeImpl owner, int index, Object value) {
        this.owner = owner;
        this.index = index;
        this.value = value;
    }

    public Object value;
}
