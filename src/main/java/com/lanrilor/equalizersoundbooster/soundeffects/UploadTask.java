/*
 * Packs an owner, a context and a timestamp into a callback with three roles: Task continuation,
 * Provider completion handler and SynchronizationGuard critical section. Each role casts owner and
 * context to different types, so an instance works only through the role its constructor arguments
 * match.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.util.Log;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

public final class UploadTask implements Continuation, ProviderHandler, SynchronizationGuard.CriticalSection {
    public final Object owner;
    public final Object context;
    public final long timestamp;

    public UploadTask(Object owner, long timestamp, Object context) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.context = context;
    }

    public UploadTask(Uploader uploader, TransportContext transportContext, long timestamp) {
        this.owner = uploader;
        this.context = transportContext;
        this.timestamp = timestamp;
    }

    /**
     * Delegates to the FetchHandler owner with the finished task, the stored timestamp and the
     * HashMap context.
     */
    @Override
    public Object then(Task task) {
        FetchHandler handler = (FetchHandler) owner;
        HashMap hashMap = (HashMap) context;
        return handler.handleResult(task, timestamp, hashMap);
    }

    @Override
    public void onComplete(Provider provider) {
        ComponentHolder instance = (ComponentHolder) provider.get();
        ComponentData value = (ComponentData) context;
        instance.getClass();
        Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
        // Builds a new task from the String owner, the timestamp and the ComponentData, then
        // enqueues it on the provided instance's queue.
        UploadTask task = new UploadTask((String) owner, timestamp, value);
        instance.queue.enqueue(task);
    }

    /**
     * Runs inside the guard's critical section, passing the Uploader, TransportContext and
     * timestamp to Uploader.OooO0oO and returning its result.
     */
    @Override
    public Object execute() {
        Uploader uploader = (Uploader) owner;
        TransportContext transportContext = (TransportContext) context;
        long time = timestamp;
        return Uploader.OooO0oO(uploader, transportContext, time);
    }
}
