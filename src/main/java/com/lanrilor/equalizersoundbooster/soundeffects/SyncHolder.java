/*
 * Holds a lock, a list or item source, and a state object. One constructor fills all three and
 * then submits an InitTask for itself; the other stores only the source and leaves lock and state
 * null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;

public final class SyncHolder {
    public volatile Object lock;
    public final Object list;
    public volatile Object state;

    public SyncHolder(TaskSubmitter job) {
        SyncLock wrap = new SyncLock();
        FontStateFactory wrapped = new FontStateFactory(13);
        this.lock = wrap;
        this.list = new ArrayList();
        this.state = wrapped;
        // Submitted last, so the task receives the holder with all three fields already assigned.
        job.submit(new InitTask(this));
    }

    public SyncHolder(ItemSource job) {
        this.list = job;
    }
}
