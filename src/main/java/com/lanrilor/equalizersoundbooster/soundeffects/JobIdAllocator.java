/*
 * Hands out JobScheduler ids from a counter kept in the WorkDatabase preference table under
 * "next_job_scheduler_id". Each call reads the stored value and writes the next one in one
 * transaction. It returns the value it read if that lies in 0..upperBound, and otherwise returns
 * 0. For example, a stored 5 with upperBound 10 returns 5 and leaves 6 stored.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

public final class JobIdAllocator {
    public final WorkDatabase database;

    public JobIdAllocator(WorkDatabase database) {
        this.database = database;
    }

    public int nextJobSchedulerId(int upperBound) {
        int currentId;
        // Locking on the class object, not the instance, serializes calls across every allocator
        // in the process, so no two read the same value before it is bumped.
        synchronized (JobIdAllocator.class) {
            WorkDatabase db = database;
            db.beginTransaction();
            int nextId;
            try {
                Long storedValue = db.preferenceDao().getLongValue("next_job_scheduler_id");
                currentId = 0;
                // With no stored preference the sequence starts at 0.
                nextId = storedValue != null ? storedValue.intValue() : 0;
                int incrementedId;
                // Wraps at the int limit so the stored counter never overflows.
                if (nextId == Integer.MAX_VALUE) {
                    incrementedId = 0;
                } else {
                    incrementedId = nextId + 1;
                }
                db.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", Long.valueOf(incrementedId)));
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            int resultId = nextId;
            if (resultId < 0 || resultId > upperBound) {
                // Out of range: hand out 0 and restart the stored sequence at 1.
                database.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", Long.valueOf(1)));
            } else {
                currentId = resultId;
            }
        }
        return currentId;
    }
}
