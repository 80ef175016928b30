package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Stand-in for the ad SDK's session pause/resume task (the SDK is not served), run on
 * AdRuntime.executor. Kind 0 (pause) counts the pause and marks the session and the controller
 * paused; kind 1 (resume) clears both marks.
 */
public final class SessionStateTask implements Runnable {
    public final SessionManager session;
    public final boolean ignorePause;
    public final int kind;

    public SessionStateTask(SessionManager session, boolean ignorePause, int kind) {
        this.session = session;
        this.ignorePause = ignorePause;
        this.kind = kind;
    }

    @Override
    public void run() {
        AdDestroyTracker controller = StateFlowFactory.controller();
        if (this.kind == 0) {
            this.session.pauseCount++;
            this.session.wasPaused = true;
            controller.sessionPaused = true;
        } else {
            this.session.wasPaused = false;
            controller.sessionPaused = false;
        }
    }
}
