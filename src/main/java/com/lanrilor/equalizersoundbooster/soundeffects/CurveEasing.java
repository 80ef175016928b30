package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.gestures.ScrollingLogic;

public final class CurveEasing implements FloatMapper {
    public final NestedScrollScope holder;
    public final ScrollingLogic interpolator;

    public CurveEasing(ScrollingLogic animatableState, NestedScrollScope scopeHolder) {
        this.interpolator = animatableState;
        this.holder = scopeHolder;
    }

    @Override
    public final float transform(float f) {
        // Scrolls as a side effect (source 2), through the logic's overscroll when it has one.
        return NestedScrollCalls.reverseScrollBy(this.interpolator, this.holder, f, 2);
    }
}
