/*
 * Blocks on a latch released by the task's completion listener, then returns or throws the task's
 * outcome.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.android.gms.tasks.Task
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Waits for a task even on the main thread (where Tasks.await refuses), up to 3 seconds. Returns
 * its result, or throws its failure or a TimeoutException.
 */
object TaskAwaiter {
    @JvmStatic
    fun <T> await(task: Task<T>): T {
        val latch = CountDownLatch(1)
        // The executor runs the listener inline on the completing thread, so the countdown never
        // depends on the blocked main thread's looper.
        task.addOnCompleteListener({ it.run() }) { latch.countDown() }
        if (!latch.await(3, TimeUnit.SECONDS)) throw TimeoutException("Task did not complete in time")
        if (task.isSuccessful) return task.result
        throw task.exception ?: IllegalStateException("Task was cancelled")
    }
}
