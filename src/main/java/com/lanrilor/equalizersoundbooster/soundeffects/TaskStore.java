/*
 * Guards one stored record with the store's lock: write sets it, read returns it, and loadTask
 * memoises an executor-run read until that task fails, while cache swaps in an already finished
 * task.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Keeps one remote-config record: written on executor, then held as a finished task for readers.
 * Remote config isn't served here, so the record is kept in memory only.
 */
public final class TaskStore {
    public final Executor executor;
    public Task cachedTask;
    private PurchaseRecord stored;

    public TaskStore(Executor executor) {
        this.executor = executor;
    }

    public synchronized Void write(PurchaseRecord record) {
        this.stored = record;
        return null;
    }

    // The cached task, or a new read of the record on executor when there is none or it failed.
    public synchronized Task loadTask() {
        // A running or successful task is reused; only a failed one is replaced, so a failure is
        // retried on the next call.
        if (cachedTask == null || (cachedTask.isComplete() && !cachedTask.isSuccessful())) {
            // read takes the same lock on the executor thread, so it sees any write that has
            // completed.
            cachedTask = Tasks.call(executor, this::read);
        }
        return cachedTask;
    }

    private synchronized PurchaseRecord read() {
        return stored;
    }

    // The written record becomes the cached task under the store's lock; a separate finished task
    // with the same record is returned.
    public Task cache(PurchaseRecord record) {
        synchronized (this) {
            this.cachedTask = Tasks.forResult(record);
        }
        return Tasks.forResult(record);
    }
}
