/*
 * Shuts down an executor in two stages: first gently, then by force.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Run by a shutdown hook: stops the executor, giving its tasks two seconds before they are cut off.
 */
public final class ShutdownRunnable implements Runnable {
    public final ExecutorService executor;

    public ShutdownRunnable(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            // Refuses new tasks but lets queued and running ones go on.
            this.executor.shutdown();
            // Blocks for up to two seconds; false means tasks were still running when the time ran
            // out.
            if (!this.executor.awaitTermination(2L, TimeUnit.SECONDS)) {
                // Interrupts the running tasks and drops the queued ones that never started.
                this.executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            // If the wait itself is interrupted, the executor is forced down at once.
            this.executor.shutdownNow();
        }
    }
}
