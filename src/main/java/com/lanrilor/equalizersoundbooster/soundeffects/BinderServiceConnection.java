/*
 * Hands an IBinder from the service connection callback to a waiting caller through a one-slot
 * blocking queue: onServiceConnected puts the binder in, and takeBinder waits up to timeoutMillis
 * to take it out.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class BinderServiceConnection implements ServiceConnection {
    public final LinkedBlockingQueue binderQueue;
    public final long timeoutMillis;
    public boolean bindUsed;

    public BinderServiceConnection(long timeoutMillis) {
        this.bindUsed = false;
        // With capacity one, a second onServiceConnected blocks in put until the first binder has
        // been taken.
        this.binderQueue = new LinkedBlockingQueue(1);
        this.timeoutMillis = timeoutMillis;
    }

    public final IBinder takeBinder() throws InterruptedException {
        // takeBinder works only once: a second call throws even if the first timed out and got
        // null.
        if (this.bindUsed) {
            throw new IllegalStateException();
        }
        this.bindUsed = true;
        // poll returns null when no binder arrives within timeoutMillis.
        return (IBinder) this.binderQueue.poll(this.timeoutMillis, TimeUnit.MILLISECONDS);
    }

    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            this.binderQueue.put(iBinder);
        } catch (InterruptedException e) {
        }
    }

    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
