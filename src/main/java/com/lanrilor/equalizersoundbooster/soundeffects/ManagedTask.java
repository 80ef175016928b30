/*
 * Plain holder. executor, store and state are final and fixed at construction, while started is
 * public and mutable, so it can change afterwards.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A task made by TaskFactory: its executor, whether it has started, its store and its own state.
 */
public final class ManagedTask {
    public final TaskExecutor executor;
    public boolean started;
    public final TaskStore store;
    public final TaskState state;

    public ManagedTask(TaskExecutor executor, boolean started, TaskStore store, TaskState state) {
        this.executor = executor;
        this.started = started;
        this.store = store;
        this.state = state;
    }
}
