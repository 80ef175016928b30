package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ad SDK's request manager (the SDK is not served): the listeners of the ad view
 * requests sent to the controller and their expiry tasks, both by request id.
 */
public final class AdRequestManager {
    public final ConcurrentHashMap<String, AdListener2> adViewListeners = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Runnable> timeoutTasks = new ConcurrentHashMap<>();
}
