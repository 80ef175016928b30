/*
 * Holds the two collaborators in final fields set by the constructor and runs no logic of its own.
 * Whatever checks the records and calls the processor does so through these fields.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;

/**
 * What a worker's request to run in the foreground goes through: the work records, to see that
 * the work is still running, and WorkManager's foreground processor.
 */
public final class ForegroundUpdater {
    public final WorkSpecDao workRecords;
    public final ForegroundProcessor foregroundProcessor;

    public ForegroundUpdater(WorkSpecDao workRecords, ForegroundProcessor foregroundProcessor) {
        this.workRecords = workRecords;
        this.foregroundProcessor = foregroundProcessor;
    }
}
