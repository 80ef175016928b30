/*
 * collect has the Java shape of a suspend call: a continuation goes in and an Object comes out.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;

/** A flow that hands collection on; collect is re-entered by its frame, SuspendContinuation2. */
public interface DelegateFlow {
    Object collect(Continuation<Object> continuation);
}
