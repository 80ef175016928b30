/*
 * Supplies executor threads, each a daemon named active-resources that runs its task at background
 * priority.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Makes daemon threads that run at background priority, so they never keep the process alive.
 */
public final class DaemonThreadFactory implements ThreadFactory {
    public final int kind;

    public DaemonThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            // The priority is set from inside the new thread, because this form of
            // setThreadPriority acts on the calling thread.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, "active-resources");
        thread.setDaemon(true);
        return thread;
    }
}
