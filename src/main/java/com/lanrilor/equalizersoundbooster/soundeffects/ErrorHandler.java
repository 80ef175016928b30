/*
 * Holds the parent job it was created under; each subclass supplies isFatal to classify a
 * throwable.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A job handle under a parent job that decides, per failure, whether a child's error is fatal to it.
 */
public abstract class ErrorHandler {
    public final CoroutineJob parentJob;

    public ErrorHandler(CoroutineJob parentJob) {
        this.parentJob = parentJob;
    }

    public abstract boolean isFatal(Throwable th);
}
