package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Joins CoroutineScope2 and SuspendFunction2; awaitResult is re-entered by its frame, DataContinuation.
 */
public interface ResultHolder extends kotlinx.coroutines.CoroutineScope, SuspendFunction2 {
    Object awaitResult(kotlin.coroutines.Continuation<Object> continuation);
}
