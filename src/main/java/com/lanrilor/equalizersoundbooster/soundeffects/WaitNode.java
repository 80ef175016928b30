/*
 * A linked node recording a waiting thread. The no-arg constructor stores the current thread
 * through SyncState.UNSAFE, while SHARED is built without a thread.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class WaitNode {
    public static final WaitNode SHARED = new WaitNode(0);
    public volatile Thread thread;
    public volatile WaitNode next;

    public WaitNode() {
        SyncState.UNSAFE.setThread(this, Thread.currentThread());
    }

    // Creates a node without an owning thread.
    public WaitNode(int unused) {
    }
}
