/*
 * Unwraps a coroutine completion state: an exceptional completion becomes a failed Result, and
 * anything else passes through unchanged.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletedExceptionally;

/** Turns a coroutine's completion state into the Result its caller resumes with. */
public final class ResultKt2 {

    /** A failed result of the cause when the state is an exceptional completion, else the value. */
    public static Object toResult(Object state) {
        // Null and every other value are returned as they are, as success values.
        if (state instanceof CompletedExceptionally) {
            return ResultKt.createFailure(((CompletedExceptionally) state).cause);
        }
        return state;
    }
}
