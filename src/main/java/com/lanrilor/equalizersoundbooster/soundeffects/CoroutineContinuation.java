/*
 * Coroutine context element registered under the given key, carrying a mutable resumed flag and a
 * shared static UNINITIALIZED marker.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class CoroutineContinuation extends kotlin.coroutines.AbstractCoroutineContextElement {
    public static final MarkerKey UNINITIALIZED = new MarkerKey();
    public boolean resumed;

    public CoroutineContinuation(kotlin.coroutines.CoroutineContext.Key completion) {
        super(completion);
    }
}
