/*
 * Hands eligible work to schedulers after recording it in the database. A null or empty scheduler
 * list returns before any database access. Inside one transaction it loads up to the configured
 * max scheduler limit of eligible specs, loads all eligible specs up to the greedy limit, and
 * marks the first batch scheduled. Only after committing are both batches passed out, split by
 * each scheduler's hasLimitedSchedulingSlots.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Schedulers {

    public static final int DEFAULT_LIMIT = 0;

    static {
        Logger.createTag("Schedulers");
    }

    public static void scheduleEligibleWork(Configuration workParams, WorkDatabase workDatabase, List list) {

        if (list == null || list.size() == 0) {
            return;
        }
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        List<WorkSpec> eligibleWorkSpecsWithLimit = new ArrayList<WorkSpec>();
        List othersWithLimit = new ArrayList();

        // Begun before the try so the finally always pairs it; if a query or mark throws,
        // setTransactionSuccessful is skipped, the marks roll back and the exception leaves before
        // any scheduler is called.
        workDatabase.beginTransaction();

        try {
            eligibleWorkSpecsWithLimit = workSpecDao.getEligibleWorkForScheduling(workParams.getMaxSchedulerLimit());
            othersWithLimit = workSpecDao.getAllEligibleWorkSpecsForScheduling(Scheduler.MAX_GREEDY_SCHEDULER_LIMIT);
            // Mark the eligible work as scheduled before handing it to the schedulers
            if (eligibleWorkSpecsWithLimit.size() > 0) {
                // One timestamp is shared by every spec marked in this pass.
                long currentTimeMillis = System.currentTimeMillis();
                Iterator iterator = eligibleWorkSpecsWithLimit.iterator();
                while (iterator.hasNext()) {
                    WorkSpec workSpec = (WorkSpec) iterator.next();
                    workSpecDao.markWorkSpecScheduled(workSpec.id, currentTimeMillis);
                }
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }

        // Runs after endTransaction, so schedulers see committed marks; the array is built once
        // and shared by every matching scheduler.
        if (eligibleWorkSpecsWithLimit.size() > 0) {
            WorkSpec[] temp = (WorkSpec[]) eligibleWorkSpecsWithLimit.toArray(new WorkSpec[eligibleWorkSpecsWithLimit.size()]);
            Iterator scheduler = list.iterator();
            while (scheduler.hasNext()) {
                Scheduler scheduler1 = (Scheduler) scheduler.next();
                if (scheduler1.hasLimitedSchedulingSlots()) {
                    // Eligible entries go only to schedulers reporting hasLimitedSchedulingSlots; the
                    // others list goes only to the rest.
                    scheduler1.schedule(temp);
                }
            }
        }

        if (othersWithLimit.size() > 0) {
            WorkSpec[] temp = (WorkSpec[]) othersWithLimit.toArray(new WorkSpec[othersWithLimit.size()]);
            Iterator scheduler = list.iterator();
            while (scheduler.hasNext()) {
                Scheduler scheduler1 = (Scheduler) scheduler.next();
                if (!scheduler1.hasLimitedSchedulingSlots()) {
                    scheduler1.schedule(temp);
                }
            }
        }
    }
}
