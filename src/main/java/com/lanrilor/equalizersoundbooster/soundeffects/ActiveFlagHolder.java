/*
 * Pairs a fixed owner with a volatile running flag, so a write on one thread is seen by reads on
 * other threads.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ActiveFlagHolder {
    public final TaskOwner owner;
    public volatile boolean isRunning;

    public ActiveFlagHolder(TaskOwner taskOwner) {
        this.owner = taskOwner;
    }
}
