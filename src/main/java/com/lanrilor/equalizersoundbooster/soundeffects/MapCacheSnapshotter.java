/*
 * One shared instance is created eagerly, and further instances can still be made with the
 * implicit public constructor; all fields are public and typed as Object. fire() cancels this
 * instance's offRunnable, then cancels and clears any pending heartbeatTask, and drops timer.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Holder with three roles, each using its own fields:
 * - the network monitor of AppManager: networkCallback, manager, listener and hasNetwork;
 * - the ad controller's heartbeat: offRunnable sends the next heartbeat, heartbeatTask/timer is
 *   the pending reply check, lastReply the last answer; fire() stops the chain;
 * - the shared instance (getInstance()) keeps the last attribution result in lastResult.
 */
public final class MapCacheSnapshotter {
    private static final MapCacheSnapshotter instance = new MapCacheSnapshotter();

    public Object networkCallback;
    public Object manager;
    public Object listener;
    /**
     * volatile, so a write on one thread is seen by reads on other threads.
     */
    public volatile boolean hasNetwork;

    /**
     * Created once per instance with this holder and kind 21, so fire() always cancels the same
     * runnable object.
     */
    public final Object offRunnable = new TimedOffRunnable(this, 21);
    public Object heartbeatTask;
    public Object timer;
    public Object lastReply;

    public Object lastResult;

    public static MapCacheSnapshotter getInstance() {
        return instance;
    }

    /** Cancels the next heartbeat and the pending reply check, so no further heartbeat is sent. */
    public void fire() {
        AndroidUtils.cancelOnMainThread((Runnable) this.offRunnable);
        if (this.heartbeatTask != null) {
            AndroidUtils.cancelOnMainThread((Runnable) this.heartbeatTask);
            // Clearing it means a second fire() skips this cancel.
            this.heartbeatTask = null;
        }
        this.timer = null;
    }
}
