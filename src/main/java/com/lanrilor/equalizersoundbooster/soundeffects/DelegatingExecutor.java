/*
 * execute has the Java shape of a suspend call: a task and a continuation go in and an Object
 * comes out.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;

/** Runs a task it hands on; execute is re-entered by its frame, DelegatingContinuation. */
public interface DelegatingExecutor {
    Object execute(Object task, Continuation<Object> continuation);
}
