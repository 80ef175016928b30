/*
 * Holds an app session alongside a SessionState built from that same session, a start time, a
 * config and a clock.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class AppState {

    public final AppSession session;

    public final SessionState sessionState;

    public AppState(long time, DispatcherConfig config, AppSession session, Clock clock) {
        this.session = session;
        sessionState = new SessionState(time, config, session, clock);
    }
}
