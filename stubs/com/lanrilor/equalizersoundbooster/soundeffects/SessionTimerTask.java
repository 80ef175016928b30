package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Stand-in for the ad SDK's session timer task (the SDK is not served): scheduled by
 * SessionManager.pause on the timer's executor (source) for the session (payload). When the pause
 * lasts the full timeout it runs: the pending stop (config) is cleared and the session ends, so
 * the next start() begins a new one.
 */
public final class SessionTimerTask implements Runnable {
    public final AdSessionHelper timer;
    public final int kind;

    public SessionTimerTask(AdSessionHelper timer, int kind) {
        this.timer = timer;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.timer.config = null;
        SessionManager session = (SessionManager) this.timer.payload;
        session.started = false;
        session.sessionStarted = false;
        session.sessionEnded = true;
    }
}
