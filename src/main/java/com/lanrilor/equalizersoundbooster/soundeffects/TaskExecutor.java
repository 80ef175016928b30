package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Runs the work of the tasks a TaskFactory makes.
 */
public interface TaskExecutor {
}
