/*
 * Creates ManagedTask objects that all share this factory's executor and store, each with a fresh
 * TaskState and the flag false.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class TaskFactory {
    public final TaskStore store;
    public final TaskExecutor executor;

    public TaskFactory(TaskStore store, TaskExecutor executor) {
        this.store = store;
        this.executor = executor;
    }

    public final ManagedTask create() {
        TaskState taskState = new TaskState();
        return new ManagedTask(this.executor, false, this.store, taskState);
    }
}
