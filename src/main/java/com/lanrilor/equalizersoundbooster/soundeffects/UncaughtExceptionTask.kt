/*
 * Writes one crash record synchronously inside call and returns an already-completed task, so
 * callers waiting on the task see the file already written.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.PrintWriter
import java.util.concurrent.Callable

/**
 * Writes the record of an uncaught exception (time, thread, stack trace) to a file of its own in
 * the controller's crash directory.
 */
class UncaughtExceptionTask(
    private val controller: CrashController,
    private val timeMillis: Long,
    private val exception: Throwable?,
    private val thread: Thread,
    private val settings: Any?
) : Callable<Task<Void?>> {
    override fun call(): Task<Void?> {
        controller.crashDir.mkdirs()
        // Files are named by millisecond only, so two records in one millisecond share a file and
        // the later one overwrites it.
        PrintWriter(File(controller.crashDir, "crash_$timeMillis.txt")).use { out ->
            out.println("time=$timeMillis thread=${thread.name}")
            exception?.printStackTrace(out)
        }
        return Tasks.forResult(null)
    }
}
