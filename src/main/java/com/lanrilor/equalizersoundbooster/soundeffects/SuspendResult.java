/*
 * Immutable holder of the value loadSuspending returned directly, set once in the constructor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/** The value that SuspendingSource.loadSuspending returned once it didn't suspend. */
public final class SuspendResult {
    public final Object value;

    public SuspendResult(Object value) {
        this.value = value;
    }
}
