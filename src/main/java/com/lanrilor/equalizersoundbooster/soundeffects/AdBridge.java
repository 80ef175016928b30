package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * An OM ad session: its id, the holder that talks to its web view, a weak reference to the ad
 * view, and whether it has started.
 */
public final class AdBridge {
    public final String sessionId;
    public final AdSessionHolder sessionHolder;
    public final ScriptBridge viewRef = new ScriptBridge(null);
    public boolean started;

    public AdBridge(String sessionId, AdSessionHolder sessionHolder) {
        this.sessionId = sessionId;
        this.sessionHolder = sessionHolder;
    }

    public boolean isStarted() {
        return started;
    }
}
