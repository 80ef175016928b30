/*
 * A coroutine exception handler element that stores a kind tag, but its handleException only reads
 * that tag and takes no other action, so exceptions routed to it are neither logged nor rethrown.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class FontErrorHandler extends AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {

    public final int kind;

    public FontErrorHandler(CoroutineContext.Key<?> key, int i) {
        // The key goes straight to the context element base, so the handler is found in a
        // coroutine context under whatever key the caller supplies.
        super(key);
        this.kind = i;
    }


    private final void ignoreFirstError(CoroutineContext coroutineContext, Throwable th) {
    }

    private final void ignoreSecondError(CoroutineContext coroutineContext, Throwable th) {
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        int i = this.kind;
    }
}
