package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A task's own state, fresh for each task.
 */
public final class TaskState {
}
