/*
 * Static bridge from Java to the stdlib's intercepted(); when the context has no interceptor, it
 * returns the continuation itself.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The stdlib's coroutine intrinsics as static calls. */
public final class CoroutineIntrinsics {

    /** The continuation wrapped for its context's dispatcher (the stdlib's intercepted()). */
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
