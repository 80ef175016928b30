/*
 * Declares a task that is run through execute and stopped through cancel.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface CancellableTask {
    void execute();

    void cancel();
}
