/*
 * Plain holder that ties the task to its SyncHolder; the reference is final and set once.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/** The set-up task a SyncHolder submits for itself; no file shows what it runs. */
public final class InitTask {
    public final SyncHolder holder;

    public InitTask(SyncHolder holder) {
        this.holder = holder;
    }
}
