/*
 * Loads through a continuation: load returns the result, or Kotlin's suspension marker when the
 * result comes later.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;

/**
 * Loads a session's values; a suspending call in its compiled form (SuspendCallState keeps its
 * locals across suspension).
 */
public interface SessionLoader {
    Object load(Continuation continuation);
}
