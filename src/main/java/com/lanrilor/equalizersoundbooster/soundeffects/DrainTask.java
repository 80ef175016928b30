/*
 * A plain, immutable pair of an owner object and an integer kind; the code reading it decides what
 * each kind means.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A task bound to an owner, picked by kind (kind 9: the apply observer of a SubscriptionDispatcher;
 * kind 6: the one SyncBlock registers).
 */
public final class DrainTask {
    public final Object owner;
    public final int kind;

    public DrainTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
