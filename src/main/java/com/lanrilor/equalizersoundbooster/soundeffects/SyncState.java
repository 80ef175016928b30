package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The shared state of a pending result: its value once set, the head of its listener list and
 * the head of its waiting threads (WaitNode). UNSAFE changes these fields atomically.
 */
public class SyncState {
    public static final AtomicOps UNSAFE = new UnsafeOps();

    public volatile Object value;
    public volatile Link head;
    public volatile WaitNode waiter;
}
