package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A messaging sync job that waits for connectivity; NetworkReceiver runs it on its messaging's sync
 * executor once the device is connected.
 */
public abstract class SyncTask implements Runnable {
    public TopicSyncScheduler messaging;

    public abstract boolean isDeviceConnected();
}
