/*
 * Callback in suspend style: process returns its result or the coroutine-suspended marker, and
 * resumes later through the continuation.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;

/** Processes between two long values; process is re-entered by its frame, ResumeContinuation. */
public interface RangeProcessor {
    Object process(long start, long end, Continuation<Object> continuation);
}
