/*
 * An ErrorHandler over the given parent job whose isFatal answers false for every throwable.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class NonFatalErrorHandler extends ErrorHandler {
    public NonFatalErrorHandler(CoroutineJob parentJob) {
        super(parentJob);
    }

    @Override
    public final boolean isFatal(Throwable th) {
        return false;
    }
}
