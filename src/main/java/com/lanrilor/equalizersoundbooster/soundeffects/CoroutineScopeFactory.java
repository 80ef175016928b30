/*
 * A static wrapper so Java code can call Compose's updateChangedFlags on the flags it passes to a
 * child composable.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Change flags handed from a composable to the one it calls (Compose's own rule).
 */
public final class CoroutineScopeFactory {
    private CoroutineScopeFactory() {
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
