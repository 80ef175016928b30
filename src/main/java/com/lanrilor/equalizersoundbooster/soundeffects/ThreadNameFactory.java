/*
 * Wraps the default thread factory and only renames each thread, keeping its default group,
 * priority and daemon flag.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes the threads of TaskUtils' continuation executor, each named with the next number.
 */
public final class ThreadNameFactory implements ThreadFactory {
    /**
     * The counter is passed in, so factories that share it never give two threads the same number.
     */
    public final AtomicLong count;

    public ThreadNameFactory(AtomicLong count) {
        this.count = count;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(runnable);
        thread.setName("awaitEvenIfOnMainThread task continuation executor" + this.count.getAndIncrement());
        return thread;
    }
}
