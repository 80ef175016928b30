/*
 * Turns connectivity callbacks into a single connected flag on the monitor, and into one listener
 * call each time that flag flips. All of this work runs on the main looper.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * The default network's callback of the network monitor. Availability changes are applied on the
 * main thread; the monitor's listener hears only a real change of state.
 */
public final class NetworkCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Static and shared by every callback, so every update these callbacks post runs one at a time
     * on the main thread, and the read, compare and write below are not interleaved.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final MapCacheSnapshotter monitor;

    public NetworkCallback(MapCacheSnapshotter monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        postChange(true);
    }

    @Override
    public void onLost(Network network) {
        postChange(false);
    }

    private void postChange(boolean connected) {
        mainHandler.post(() -> {
            boolean wasConnected = monitor.hasNetwork;
            monitor.hasNetwork = connected;
            // Repeats are dropped: a second onAvailable while the flag is already true changes
            // nothing the listener sees.
            if (wasConnected != connected) {
                ((ConnectivityMonitor.ConnectivityListener) monitor.listener).onConnectivityChanged(connected);
            }
        });
    }
}
