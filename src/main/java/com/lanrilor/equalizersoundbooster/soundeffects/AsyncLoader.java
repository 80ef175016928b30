/*
 * A Java-side signature: the continuation is passed explicitly and the result comes back as
 * Object.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;

/** Loads in the background; load is re-entered by its frame, AsyncLoadContinuation. */
public interface AsyncLoader {
    Object load(Continuation<Object> continuation);
}
