/*
 * Broadcast receiver that waits for connectivity on behalf of a SyncTask. When a broadcast arrives
 * and the task reports the device connected, it schedules the task on the messaging sync executor
 * with zero delay. It then unregisters itself and drops the task.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public final class NetworkReceiver extends BroadcastReceiver {
    public SyncTask task;

    @Override
    public final synchronized void onReceive(Context context, Intent intent) {
        // Because the method is synchronized and task is nulled after the hand-off, a later
        // broadcast can never schedule the same task twice.
        if (this.task == null) {
            return;
        }
        if (this.task.isDeviceConnected()) {
            Log.isLoggable("FirebaseMessaging", 3);
            this.task.messaging.syncExecutor.schedule(this.task, 0, TimeUnit.SECONDS);
            context.unregisterReceiver(this);
            this.task = null;
        }
    }
}
