/*
 * Extends Throwable directly, so catch blocks for Exception don't catch it; kind is fixed at
 * construction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Failure a future finishes with; kind tells which role built it.
 */
public final class FutureFailureException extends Throwable {
    public final int kind;

    public FutureFailureException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
