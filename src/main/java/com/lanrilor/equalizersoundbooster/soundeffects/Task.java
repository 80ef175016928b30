/*
 * Single-method callback for work that takes no input and returns no result.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface Task {
    /**
     * 执行任务。
     */
    void run();
}
