/*
 * Suspended-call state for AppLauncher.launch. It keeps the last result and a step label, plus the
 * block, ref and animation state that must survive a suspension. On resumption it re-enters launch
 * with this continuation, passing nulls for the regular arguments.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;

public final class LaunchContinuation extends Continuation3 {

    public Object result;

    public int label;

    public Function1 block;

    public Ref ref;

    public AnimationState firstState;

    public Animation secondState;

    public LaunchContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the step number in its low bits.
        this.label |= Integer.MIN_VALUE;
        return AppLauncher.launch(null, null, 0L, null, this);
    }
}
