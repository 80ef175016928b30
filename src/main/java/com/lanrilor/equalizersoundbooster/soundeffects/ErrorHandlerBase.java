/*
 * A single abstract decision, so each subclass supplies its own handling.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Offered an error, answers whether it took care of it; CancellationHandler is one.
 */
public abstract class ErrorHandlerBase {
    public abstract boolean handleError(Throwable error);
}
