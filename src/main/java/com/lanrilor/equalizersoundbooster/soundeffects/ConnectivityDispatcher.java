/*
 * Passes one connectivity change to every listener in the manager's callback set, calling them on
 * a snapshot outside the lock, in the set's unspecified order.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bumptech.glide.manager.ConnectivityMonitor;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Passes a connectivity change to every listener registered on the network-monitor AppManager.
 * The set is copied under the manager's lock, so a listener may unregister while being told.
 */
public final class ConnectivityDispatcher implements ConnectivityMonitor.ConnectivityListener {
    public final AppManager manager;

    public ConnectivityDispatcher(AppManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        ArrayList<Object> listeners;
        // The copy is made under the manager's own monitor; callbacks must be a HashSet that holds
        // ConnectivityListeners, or a cast throws.
        synchronized (manager) {
            listeners = new ArrayList<>((HashSet<?>) manager.callbacks);
        }
        for (Object listener : listeners) {
            ((ConnectivityMonitor.ConnectivityListener) listener).onConnectivityChanged(isConnected);
        }
    }
}
