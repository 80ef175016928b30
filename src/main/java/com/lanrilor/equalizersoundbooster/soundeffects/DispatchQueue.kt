/*
 * Holds runnables until they may run, then runs them first in, first out from resume or drain.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.ArrayDeque
import java.util.Queue

/**
 * Work held back while its lifecycle is below the wanted state: queued runnables run only while
 * the queue is neither paused nor finished (LifecycleDispatchGuard pauses, resumes and finishes it).
 */
class DispatchQueue {
    var paused = true
    var finished = false
    private var isDraining = false
    val queue: Queue<Runnable> = ArrayDeque()

    /**
     * Finished wins over paused: once the queue is finished, work runs even while it is paused.
     */
    fun canRun(): Boolean = finished || !paused

    fun pause() {
        paused = true
    }

    fun resume() {
        if (!paused) return
        // A paused, finished queue throws IllegalStateException here; an unpaused one has already
        // returned above.
        check(!finished) { "Cannot resume a finished dispatcher" }
        paused = false
        drain()
    }

    /** Runs the queued work while it may run; a drain already under way is not entered again. */
    fun drain() {
        if (isDraining) return
        try {
            isDraining = true
            while (queue.isNotEmpty()) {
                // This check runs before each item, so a runnable that pauses the queue stops the
                // items after it.
                if (!canRun()) break
                queue.poll()?.run()
            }
        } finally {
            isDraining = false
        }
    }
}
