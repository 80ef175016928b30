/*
 * Continuation-passing load by key, index and timeout in milliseconds, returning
 * COROUTINE_SUSPENDED or the loaded value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;

/** A source whose loadSuspending is re-entered by its frame, LoadContinuation. */
public interface SuspendingSource {
    Object loadSuspending(Object key, int index, long timeoutMillis, Continuation<Object> continuation);
}
