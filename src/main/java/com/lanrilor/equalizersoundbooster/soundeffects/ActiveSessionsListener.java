/*
 * Forwards media-session changes to the AudioHolder: each callback stores the new controller list,
 * then refreshes sessions.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.media.session.MediaSessionManager;

import java.util.List;

import kotlin.Unit;

public final class ActiveSessionsListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    public final AudioHolder audioHolder;

    public ActiveSessionsListener(AudioHolder audioHolder) {
        this.audioHolder = audioHolder;
    }

    @Override
    public final void onActiveSessionsChanged(List sessions) {
        AudioHolder audioHolder = this.audioHolder;
        // Locks on the AudioHolder class, so the set-then-refresh pair runs as one step against
        // other code holding that lock.
        synchronized (AudioHolder.class) {
            audioHolder.setControllers(sessions);
            audioHolder.refreshSessions();
            Unit unit = Unit.INSTANCE;
        }
    }
}
