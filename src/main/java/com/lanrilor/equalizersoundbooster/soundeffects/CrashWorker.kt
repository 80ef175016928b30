/*
 * tail starts as an already completed task, so the first write chained onto it can run at once;
 * replacing tail happens under tailLock.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

/**
 * Runs crash-report disk writes one after another: each write is chained onto the tail task
 * (under tailLock) and runs on the executor.
 */
class CrashWorker(@JvmField val executor: Executor) {
    @JvmField
    val tailLock = Any()

    @JvmField
    var tail: Task<Void?> = Tasks.forResult(null)
}
