/*
 * A shared countdown of pending signal requests together with the action to run at zero.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Counts the signal requests still pending; whoever brings the count to zero runs onComplete.
 * Guarded by the group's own lock.
 */
public final class SignalDispatchGroup {
    /**
     * Plain fields, so every read and write must hold the group's lock.
     */
    public int pendingCount;
    public Runnable onComplete;
}
