/*
 * Holds per-controller ad state in public fields that other classes read and change directly. The
 * logger and the device metrics are not stored here; every call fetches them from the process-wide
 * controller.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The ad controller's session: its state (made on first use), the callback of the ad being
 * touched, and what its ad requests use: the config latch and the request manager.
 */
public final class AdSession {
    public AdCallback callback;
    private AdSessionState state;
    /** While disabled or suspended the session sends no ad requests. */
    public boolean disabled;
    public boolean suspended;
    /** Set once the controller's configuration has arrived; ad requests wait for it. */
    public final LatchFlag configLatch = new LatchFlag();
    /**
     * Final and created with the session, so getRequestManager always returns the same manager.
     */
    private final AdRequestManager requestManager = new AdRequestManager();
    /** The controller's ad zones by zone id. */
    public final java.util.HashMap<String, AdZone> zones = new java.util.HashMap<>();

    public AdDestroyTracker.ControllerLog getLog() {
        return StateFlowFactory.controller().getLogger();
    }

    public AdRequestManager getRequestManager() {
        return requestManager;
    }

    public DisplayMetrics2 getDeviceInfo() {
        return StateFlowFactory.controller().current();
    }

    public AdSessionState getState() {
        // The state is created on the first call and kept, so every later caller gets the same
        // callbacks map.
        if (state == null) {
            state = new AdSessionState();
        }
        return state;
    }
}
