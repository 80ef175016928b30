package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Schedulers {

    public static final int DEFAULT_LIMIT = 0;

    static {
        Logger.createTag("Schedulers");
    }

    /**
     * Returns at once on a null or empty scheduler list, so no work is marked scheduled when
     * nothing could run it.
     */
    public static void scheduleEligibleWork(WorkParams workParams, WorkDatabase workDatabase, List list) {

        if (list == null || list.size() == 0) {
            return;
        }
        HoleSettingBinding workSpecDao = workDatabase.workSpecDao();
        ArrayList<WorkEntry> eligibleWorkSpecsWithLimit = new ArrayList<WorkEntry>();
        ArrayList othersWithLimit = new ArrayList();

        // Finding and marking run in one transaction, so the marks and the lists read come from
        // the same database state.
        workDatabase.beginTransaction();

        try {
            eligibleWorkSpecsWithLimit = workSpecDao.findEligible(workParams.workId);
            othersWithLimit = workSpecDao.findOthers();
            // Mark the eligible work as scheduled before handing it to the schedulers
            if (eligibleWorkSpecsWithLimit.size() > 0) {
                long currentTimeMillis = System.currentTimeMillis();
                Iterator iterator = eligibleWorkSpecsWithLimit.iterator();
                while (iterator.hasNext()) {
                    WorkEntry workSpec = (WorkEntry) iterator.next();
                    // All eligible entries share one timestamp taken before the loop.
                    workSpecDao.markScheduled(currentTimeMillis, workSpec.id);
                }
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }

        // Schedulers are called only after the transaction ends, so they see the committed marks.
        if (eligibleWorkSpecsWithLimit.size() > 0) {
            WorkEntry[] temp = (WorkEntry[]) eligibleWorkSpecsWithLimit.toArray(new WorkEntry[eligibleWorkSpecsWithLimit.size()]);
            Iterator scheduler = list.iterator();
            while (scheduler.hasNext()) {
                Scheduler scheduler1 = (Scheduler) scheduler.next();
                if (scheduler1.isEligibleScheduler()) {
                    // Eligible entries go only to schedulers reporting isEligibleScheduler; the
                    // others list goes only to the rest.
                    scheduler1.schedule(temp);
                }
            }
        }

        if (othersWithLimit.size() > 0) {
            WorkEntry[] temp = (WorkEntry[]) othersWithLimit.toArray(new WorkEntry[othersWithLimit.size()]);
            Iterator scheduler = list.iterator();
            while (scheduler.hasNext()) {
                Scheduler scheduler1 = (Scheduler) scheduler.next();
                if (!scheduler1.isEligibleScheduler()) {
                    scheduler1.schedule(temp);
                }
            }
        }
    }
}
