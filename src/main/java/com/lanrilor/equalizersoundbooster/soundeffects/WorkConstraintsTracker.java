/*
 * Bridges WorkManager's constraint tracking to a ConstraintsListener, one spec at a time. replace
 * starts one coroutine job per spec on the task executor's dispatcher and keys it by spec id in
 * jobs. Each job calls onConstraintsStateChanged whenever its spec's state changes. reset cancels
 * every job and forgets them all. Because replace resets first, the tracked set is always exactly
 * the specs passed in the last call.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import androidx.work.impl.constraints.WorkConstraintsTrackerKt;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import kotlinx.coroutines.Job;

/**
 * Watches the constraints of a set of work specs through WorkManager's constraint trackers and
 * reports each spec whose constraints become met (by id) or unmet to the listener.
 */
public final class WorkConstraintsTracker implements OnConstraintsStateChangedListener {
    private final androidx.work.impl.constraints.WorkConstraintsTracker tracker;
    private final TaskExecutor taskExecutor;
    private final ConstraintsListener listener;
    /**
     * Maps a spec id to the job listening for it. If the same id appears twice in one replace
     * call, the map keeps only the later job.
     */
    private final HashMap<String, Job> jobs = new HashMap<>();

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, ConstraintsListener listener) {
        // The trackers come from the process-wide WorkManager instance, so WorkManager must be
        // initialized before this object is built.
        this.tracker = new androidx.work.impl.constraints.WorkConstraintsTracker(WorkManagerImpl.getInstance(context).getTrackers());
        this.taskExecutor = taskExecutor;
        this.listener = listener;
    }

    /** Tracks exactly the given specs from now on. */
    public void replace(Iterable<WorkSpec> workSpecs) {
        reset();
        for (WorkSpec workSpec : workSpecs) {
            jobs.put(workSpec.id, WorkConstraintsTrackerKt.listen(tracker, workSpec, taskExecutor.getTaskCoroutineDispatcher(), this));
        }
    }

    /** Stops tracking every spec. */
    public void reset() {
        for (Job job : jobs.values()) {
            job.cancel(null);
        }
        jobs.clear();
    }

    @Override
    public void onConstraintsStateChanged(WorkSpec workSpec, ConstraintsState state) {
        if (state instanceof ConstraintsState.ConstraintsMet) {
            // A met spec is reported by id alone, one per call, in a mutable list. An unmet spec
            // passes the whole WorkSpec instead.
            listener.onAllConstraintsMet(new ArrayList<>(Collections.singletonList(workSpec.id)));
        } else {
            listener.onAllConstraintsNotMet(Collections.singletonList(workSpec));
        }
    }
}
