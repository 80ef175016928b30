/*
 * Continuation-passing contract: run returns COROUTINE_SUSPENDED to suspend, or its result once it
 * finishes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;

/** Runs a suspending routine; run is re-entered by its frame, StateMachineContinuation. */
public interface StateMachine {
    Object run(Continuation<Object> continuation);
}
