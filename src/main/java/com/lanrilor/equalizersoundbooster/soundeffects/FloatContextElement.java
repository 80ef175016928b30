/*
 * A coroutine context element carrying a float scale, filed by default under
 * MotionDurationScale.Key, so it takes that key's slot in a context.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.CoroutineContext;

public interface FloatContextElement extends CoroutineContext.Element {
    @Override // kotlin.coroutines.CoroutineContext.Element
    default CoroutineContext.Key getKey() {
        return androidx.compose.ui.MotionDurationScale.Key;
    }

    float getScale();
}
