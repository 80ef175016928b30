package com.lanrilor.equalizersoundbooster.soundeffects;

public final class CoroutineContinuation extends kotlin.coroutines.OooO00o {
    public static final MarkerKey UNINITIALIZED = new MarkerKey();
    public boolean resumed;

    /**
     * Passes the completion to the base continuation.
     */
    public CoroutineContinuation(kotlin.coroutines.OooO0oO completion) {
        super(completion);
    }
}
