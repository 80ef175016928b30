/*
 * Adapts WorkManager's internal callback, which is keyed by generational id, to a simpler one
 * keyed by spec id.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.work.impl.model.WorkGenerationalId;

/**
 * WorkManager's execution listener, told by work spec id when a work finishes.
 */
public interface ExecutionListener extends androidx.work.impl.ExecutionListener {
    void onExecutionFinished(String workSpecId, boolean isSuccessful);

    @Override
    default void onExecuted(WorkGenerationalId id, boolean needsReschedule) {
        // The generation is dropped, and a run counts as successful exactly when it needs no
        // reschedule.
        onExecutionFinished(id.getWorkSpecId(), !needsReschedule);
    }
}
