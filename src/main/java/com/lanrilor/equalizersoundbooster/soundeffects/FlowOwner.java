/*
 * collect takes an explicit Continuation, which is the Java form of a Kotlin suspending call.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;

/** Collects a flow; collect is re-entered by its frame, ResultContinuation2. */
public interface FlowOwner {
    Object collect(Dh caller, Continuation<Object> continuation);
}
