package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.HashSet;

/**
 * Stand-in for the ad SDK's per-session registry (the SDK is not served): the entries noted during
 * the current session; a new session (SessionManager.start) begins with none.
 */
public final class SessionRegistry {
    private static SessionRegistry instance;

    public final HashSet<Object> entries = new HashSet<>();

    public static synchronized SessionRegistry getInstance() {
        if (instance == null) {
            instance = new SessionRegistry();
        }
        return instance;
    }
}
