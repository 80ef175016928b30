/*
 * A non-instantiable home for the exceptions that snapshots raise.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The errors snapshots raise for operations they don't allow.
 */
public final class SnapshotErrors {
    private SnapshotErrors() {
    }

    /** A nested read-only snapshot takes no snapshots nested in it. */
    public static void reportReadOnlyError() {
        // Always throws, so callers never continue past the call.
        throw new IllegalStateException("Unsupported operation on a nested read-only snapshot");
    }
}
