package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The ad controller's session: its state (made on first use) and the callback of the ad being
 * touched.
 */
public final class AdSession {
    public AdCallback callback;
    private AdSessionState state;

    public AdSessionState getState() {
        if (state == null) {
            state = new AdSessionState();
        }
        return state;
    }
}
