package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ad SDK's request manager (the SDK is not served): the listeners of the ad view
 * requests sent to the controller, the interstitial requests and their expiry tasks, all by
 * request id; and the ad containers being built (pendingContainers) and built (containers) by
 * their id, which change under lock.
 */
public final class AdRequestManager {
    public final ConcurrentHashMap<String, AdListener2> adViewListeners = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Runnable> timeoutTasks = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, InterstitialRequest> interstitials = new ConcurrentHashMap<>();
    public final Object lock = new Object();
    public final ConcurrentHashMap<String, AdListener2> pendingContainers = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, AdContainerView2> containers = new ConcurrentHashMap<>();
}
