/*
 * Continuation-passing contract with two entry points, each taking an argument and a frame and
 * returning COROUTINE_SUSPENDED or its result.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;

/** A suspending function; its frames, SuspendingContinuation and SuspendLambdaContinuation, re-enter execute and invoke. */
public interface SuspendFunction {
    Object execute(Object argument, Continuation<Object> continuation);

    Object invoke(Object argument, Continuation<Object> continuation);
}
