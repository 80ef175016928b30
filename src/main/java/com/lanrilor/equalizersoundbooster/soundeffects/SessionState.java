/*
 * Holds one session's start time, dispatch settings, session and clock. All four fields are final
 * and are set only by the constructor, with no null checks.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A session's state: its start time, dispatch settings, session and clock.
 */
public final class SessionState {
    public final long time;
    public final DispatcherConfig config;
    public final AppSession session;
    public final Clock clock;

    public SessionState(long time, DispatcherConfig config, AppSession session, Clock clock) {
        this.time = time;
        this.config = config;
        this.session = session;
        this.clock = clock;
    }
}
