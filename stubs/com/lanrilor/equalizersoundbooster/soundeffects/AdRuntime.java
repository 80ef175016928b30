package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the ad SDK's runtime holder (the SDK is not served): the controller's current
 * session, made on first use, and whether the controller is running.
 */
public final class AdRuntime {
    /** The ad SDK's background executor; a session start replaces it once it has been shut down. */
    public static ExecutorService executor = AdSdkBridge.executor;

    private AdRuntime() {
    }

    public static AdSession getSession() {
        AdDestroyTracker controller = StateFlowFactory.controller();
        synchronized (controller) {
            if (controller.currentSession == null) {
                controller.currentSession = new AdSession();
            }
            return controller.currentSession;
        }
    }

    public static boolean isActive() {
        return StateFlowFactory.isActive();
    }
}
