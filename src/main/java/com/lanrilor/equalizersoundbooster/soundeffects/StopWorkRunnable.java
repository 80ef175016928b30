/*
 * Stops one piece of work by id inside a WorkDatabase transaction. It reads and removes entries in
 * the Processor's work maps only while holding the Processor lock. With forceStop it interrupts
 * the entry removed from the foreground map. Otherwise it first resets a RUNNING state to ENQUEUED
 * when the id is absent from the foreground map, then interrupts the entry removed from the
 * enqueued map.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.work.impl.WorkDatabase;

/**
 * Stops work for a given id
 */
public final class StopWorkRunnable implements Runnable {

    static {
        // Creates the log tag once, when the class loads.
        Logger.createTag("StopWorkRunnable");
    }

    public final WorkManagerImpl processor;
    public final String workSpecId;
    public final boolean forceStop;

    public StopWorkRunnable(WorkManagerImpl processor, String workSpecId, boolean forceStop) {
        this.processor = processor;
        this.workSpecId = workSpecId;
        this.forceStop = forceStop;
    }

    @Override
    public final void run() {
        WorkDatabase workDatabase = this.processor.workDatabase;
        Processor processor = this.processor.processor;
        HoleSettingBinding workSpecDao = workDatabase.workSpecDao();

        // Determine whether the work is currently enqueued on the Processor;
        // otherwise the WorkSpec state is updated before the worker is stopped
        workDatabase.beginTransaction();
        try {
            boolean isEnqueued;
            // The lock keeps this membership check consistent with other threads that change the
            // Processor maps.
            synchronized (processor.lock) {
                isEnqueued = processor.foregroundWorkMap.containsKey(workSpecId);
            }
            if (forceStop) {
                synchronized (processor.lock) {
                    Logger.getInstance().debug();
                    Processor.interrupt(workSpecId, (WorkerWrapper) processor.foregroundWorkMap.remove(workSpecId));
                }
            } else {
                // For example, an id missing from the foreground map whose stored state is RUNNING
                // goes back to ENQUEUED; an id found in that map keeps its state.
                if (!isEnqueued && workSpecDao.getState(workSpecId) == WorkState.RUNNING) {
                    workSpecDao.setState(WorkState.ENQUEUED, workSpecId);
                }
                synchronized (processor.lock) {
                    Logger.getInstance().debug();
                    // remove yields null when no entry exists for the id, and that null is passed
                    // to interrupt unchanged.
                    Processor.interrupt(workSpecId, (WorkerWrapper) processor.enqueuedWorkMap.remove(workSpecId));
                }
            }
            Logger.getInstance().debug();
            workDatabase.setTransactionSuccessful();
        } finally {
            // If anything throws before setTransactionSuccessful, ending the transaction here
            // rolls back the state change.
            workDatabase.endTransaction();
        }
    }
}
