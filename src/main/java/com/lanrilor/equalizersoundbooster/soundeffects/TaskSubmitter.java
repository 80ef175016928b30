/*
 * A one-method hand-off point; the implementer decides where and when the given InitTask runs.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Takes a task to run (SyncHolder hands it its InitTask once its fields are set). The tree's
 * AnchorFromOperation, the name SyncHolder's first commit gave it, is a slot-table operation with
 * nothing to run a task on.
 */
public interface TaskSubmitter {
    void submit(InitTask task);
}
