/*
 * Runnable that can also report, through isRunning, whether its work has run.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A posted task that can tell whether it has already run its work.
 */
public interface CancelableRunnable extends Runnable {
    boolean isRunning();
}
