/*
 * Holds a batch of work requests for a WorkManagerImpl with the KEEP policy, and in the
 * constructor records each request's id as a string in two lists, in request order. The enqueued
 * flag starts false, and prerequisitesFor returns an empty set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class WorkContinuationImpl extends AdFormat2 {
    public boolean enqueued;
    public final WorkManagerImpl manager;
    public final ExistingWorkPolicy existingWorkPolicy;
    public final List requests;
    public final ArrayList ids;
    public final ArrayList allIds;

    static {
        Logger.createTag("WorkContinuationImpl");
    }

    public WorkContinuationImpl(WorkManagerImpl workManagerImpl, List list) {
        // The policy is fixed here; the constructor offers no way to pick another.
        ExistingWorkPolicy existingWorkPolicy = ExistingWorkPolicy.KEEP;
        this.manager = workManagerImpl;
        this.existingWorkPolicy = existingWorkPolicy;
        this.requests = list;
        // Both lists get the same strings, so for three requests each holds their three ids in
        // order.
        this.ids = new ArrayList(list.size());
        this.allIds = new ArrayList();
        int size = requests.size();
        for (int i = 0; i < size; i++) {
            String stringId = ((WorkRequest) requests.get(i)).getId().toString();
            ids.add(stringId);
            allIds.add(stringId);
        }
    }

    public static HashSet prerequisitesFor(WorkContinuationImpl workContinuation) {
        HashSet set = new HashSet();
        // Fails on a null continuation.
        workContinuation.getClass();
        return set;
    }
}
