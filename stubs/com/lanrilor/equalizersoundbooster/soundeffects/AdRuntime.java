package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Stand-in for the ad SDK's runtime holder (the SDK is not served): the controller's current
 * session, made on first use, and whether the controller is running.
 */
public final class AdRuntime {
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
