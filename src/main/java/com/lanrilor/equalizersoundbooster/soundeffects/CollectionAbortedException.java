/*
 * Exception a flow collector throws to end collection early, recording which collector threw it.
 * Kotlin's CancellationException is this Java class, so coroutines treat the throw as
 * cancellation, not failure.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.CancellationException;

/**
 * Thrown by a collector to stop its flow early; owner is the collector that stopped it.
 */
public final class CollectionAbortedException extends CancellationException {
    /**
     * Marked transient, so the owner is not serialized with the exception.
     */
    public final transient Object owner;

    public CollectionAbortedException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    /**
     * Returns itself without capturing a stack trace, which keeps throwing it for ordinary early
     * stops cheap.
     */
    @Override
    public Throwable fillInStackTrace() {
        return this;
    }
}
