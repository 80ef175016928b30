/*
 * Queues intents for a messaging service inside this app and completes each request's task.
 * sendRequest wraps the intent in an IntentTaskHolder, schedules a TaskRunner 20 seconds out, adds
 * a completion listener holding that future, queues the holder and calls drainQueue. drainQueue
 * hands queued holders to the binder while it is alive and otherwise starts one bind.
 * onServiceConnected then stores the binder and drains again. If the bind fails, or the connection
 * yields another binder type, every queued task is completed with null. The queue, binder and
 * binding flag are only changed inside synchronized methods.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ServiceBindingQueue implements ServiceConnection {
    public final Context appContext;
    public final Intent serviceIntent;
    public final ScheduledThreadPoolExecutor executor;
    /**
     * FIFO of IntentTaskHolder entries waiting for a live binder. Entries leave only by poll,
     * either through delivery or through the null-result loops.
     */
    public final ArrayDeque pendingRequests;
    /**
     * True from a bindService call that returned true until onServiceConnected runs, so a second
     * bind is not started while one is pending.
     */
    public boolean isBinding;
    public ServiceBinder binder;

    public ServiceBindingQueue(Context context) {
        // A single thread that may exit after 40 idle seconds because core timeout is allowed. It
        // runs the scheduled runners and the completion listeners.
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
        scheduledThreadPoolExecutor.setKeepAliveTime(40L, TimeUnit.SECONDS);
        scheduledThreadPoolExecutor.allowCoreThreadTimeOut(true);
        this.isBinding = false;
        this.appContext = context.getApplicationContext();
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        // setPackage limits the intent to this app's own package, so the bind resolves only to a
        // service in this app.
        this.serviceIntent = intent.setPackage(appContext.getPackageName());
        this.pendingRequests = new ArrayDeque();
        this.executor = scheduledThreadPoolExecutor;
    }

    public final synchronized void drainQueue() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
        }
        while (!pendingRequests.isEmpty()) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
            }
            // Holders go out one at a time while the binder is alive. An absent or dead binder
            // sends control to the bind path.
            if (binder != null && binder.isBinderAlive()) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                }
                IntentTaskHolder intentTaskHolder = (IntentTaskHolder) pendingRequests.poll();
                binder.handle(intentTaskHolder);
            } else {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                }
                // Only the first drain that finds no binder starts a bind. Later drains return and
                // leave their requests queued for onServiceConnected.
                if (!isBinding) {
                    isBinding = true;
                    try {
                        boolean bl = ConnectionTracker.getInstance().bindService(appContext, serviceIntent, this, 65);
                        if (bl) {
                            // The queue stays intact and draining resumes in onServiceConnected.
                            return;
                        }
                    } catch (SecurityException unused) {
                    }
                    // Reached when bindService returns false or throws SecurityException. The flag
                    // is cleared so a later request can try binding again.
                    isBinding = false;
                    // Binding failed: complete every pending request without a result
                    while (!pendingRequests.isEmpty()) {
                        IntentTaskHolder intentTaskHolder = (IntentTaskHolder) pendingRequests.poll();
                        intentTaskHolder.taskSource.trySetResult(null);
                    }
                }
                return;
            }
        }
    }

    public final synchronized Task sendRequest(Intent intent) {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
        }
        IntentTaskHolder intentTaskHolder = new IntentTaskHolder(intent);
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = this.executor;
        // This is scheduled before the holder is queued, so each request has a runner pending even
        // if it never reaches the binder.
        ScheduledFuture scheduledFuture = scheduledThreadPoolExecutor.schedule(new TaskRunner(intentTaskHolder, 18), 20L, TimeUnit.SECONDS);
        Task task = intentTaskHolder.taskSource.getTask();
        CancelFutureListener listener = new CancelFutureListener(scheduledFuture, 2);
        task.addOnCompleteListener(scheduledThreadPoolExecutor, listener);
        pendingRequests.add(intentTaskHolder);
        // The drain happens inside the same synchronized call, so the new holder may already be
        // handed to the binder before its task is returned.
        drainQueue();
        return intentTaskHolder.taskSource.getTask();
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Objects.toString(componentName);
        }
        isBinding = false;
        // Any other binder type is unusable, so the queue is emptied with null results and binder
        // keeps its earlier value.
        if (!(iBinder instanceof ServiceBinder)) {
            Objects.toString(iBinder);
            while (!pendingRequests.isEmpty()) {
                IntentTaskHolder intentTaskHolder = (IntentTaskHolder) pendingRequests.poll();
                intentTaskHolder.taskSource.trySetResult(null);
            }
            return;
        }
        binder = (ServiceBinder) iBinder;
        // The lock is re-entered here, and everything queued while the bind was pending is
        // delivered.
        drainQueue();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Objects.toString(componentName);
        }
        // This method is not synchronized, but drainQueue takes the lock. binder is not cleared
        // here, so its isBinderAlive check decides between delivering and rebinding.
        drainQueue();
    }
}
