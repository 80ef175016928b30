/*
 * Static helpers shared by snapshot code: one checks that a snapshot is still open, and one folds
 * two read observers into one.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Helpers snapshots share: the open check and the merging of read observers.
 */
public final class SnapshotUtils {
    private SnapshotUtils() {
    }

    /** Fails unless snapshot's id is still among the open ones (EventLoops.openIds). */
    public static void checkOpen(Snapshot snapshot) {
        // The id tested is the value getWriteCount returns; the failure message also reports
        // isDisposed to help tell a disposed snapshot from one that was never opened.
        if (!EventLoops.openIds.contains(snapshot.getWriteCount())) {
            throw new IllegalStateException("Snapshot is not open: id=" + snapshot.getWriteCount() + ", disposed=" + snapshot.isDisposed);
        }
    }

    /**
     * One observer calling observer and then parentObserver; parentObserver is left out unless
     * mergeParent, and either alone is returned when the other is null or both are the same.
     */
    public static Function1 mergeObservers(Function1 observer, Function1 parentObserver, boolean mergeParent) {
        // With mergeParent false the parent is treated as absent, so observer is returned as it
        // is, even when it is null.
        Function1 parent = mergeParent ? parentObserver : null;
        // If either side is null or both are the same object, no wrapper is made; if both are null
        // the result is null.
        if (observer == null || parent == null || observer == parent) {
            return observer != null ? observer : parent;
        }
        // Calls observer first and then parent, in the same order on every read. For example,
        // observers A and B with mergeParent true give a lambda that runs A(state) and then
        // B(state).
        return (Function1<Object, Unit>) state -> {
            observer.invoke(state);
            parent.invoke(state);
            return Unit.INSTANCE;
        };
    }
}
