/*
 * Two Play Services task callbacks over one RemoteConfigInstance. As a SuccessContinuation it
 * loads the pending and current stores' tasks, waits until both finish whether or not they
 * succeed, then continues on the instance's callback executor with a CompositeCallback over the
 * two tasks. As a Continuation it takes a successful task's result as a PurchaseRecord, clears the
 * pending store, passes the record's entries to the config listener and the converted rollouts
 * state to each handler, and returns whether the task succeeded.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;

public final class SyncTaskContinuation implements SuccessContinuation, Continuation {
    public final RemoteConfigInstance instance;

    public SyncTaskContinuation(RemoteConfigInstance remoteConfigInstance) {
        this.instance = remoteConfigInstance;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        RemoteConfigInstance remoteConfigInstance = this.instance;
        Task pendingTask = remoteConfigInstance.pendingStore.loadTask();
        Task currentTask = remoteConfigInstance.taskStore.loadTask();
        // whenAllComplete does not fail when a load fails, so a failed load reaches
        // CompositeCallback only through the task object it holds.
        return Tasks.whenAllComplete(new Task[]{pendingTask, currentTask}).continueWithTask(remoteConfigInstance.callbackExecutor, new CompositeCallback(remoteConfigInstance, pendingTask, currentTask, 6));
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        boolean z;
        RemoteConfigInstance remoteConfigInstance = this.instance;
        AdSessionHelper adSessionHelper = (AdSessionHelper) remoteConfigInstance.sessionHelper;
        // getClass() throws NullPointerException if the instance is null, before any store is
        // touched.
        remoteConfigInstance.getClass();
        // The returned Boolean reports only the task's own success; the errors swallowed below
        // never change it.
        if (task.isSuccessful()) {
            TaskStore taskStore = remoteConfigInstance.pendingStore;
            // The pending store's cached task becomes a null result and its file is deleted, each
            // step under its own lock (the record is kept in memory here, so it is cleared).
            synchronized (taskStore) {
                taskStore.cachedTask = Tasks.forResult(null);
            }
            TaskStore storeFile = taskStore;
            synchronized (storeFile) {
                storeFile.write(null);
            }
            PurchaseRecord purchaseRecord = (PurchaseRecord) task.getResult();
            // A successful task with a null result still clears the pending store and returns
            // true, but notifies no one.
            if (purchaseRecord != null) {
                JSONArray jSONArray2 = purchaseRecord.entries;
                ExperimentsListener configListener = remoteConfigInstance.configListener;
                // Without a listener, only the rollouts handlers are told about the record.
                if (configListener != null) {
                    // Failures from the listener or from parsing the entries are swallowed, so the
                    // rollouts update below still runs.
                    try {
                        configListener.onUpdate(RemoteConfigInstance.fromJsonArray(jSONArray2));
                    } catch (ConfigListenerException unused) {
                    } catch (JSONException unused2) {
                    }
                }
                // If the conversion throws EffectBaseException, no handler runs for this record
                // and the result is still true.
                try {
                    RolloutsState rolloutsState = ((StateConverter) adSessionHelper.config).convert(purchaseRecord);
                    // Each handler is submitted separately as its own ActionRunner to the executor
                    // held in the helper's cache field.
                    for (RolloutsStateHandler rolloutsStateHandler : (Set<RolloutsStateHandler>) adSessionHelper.payload) {
                        ((Executor) adSessionHelper.cache).execute(new ActionRunner(rolloutsStateHandler, rolloutsState, 0));
                    }
                } catch (EffectBaseException unused3) {
                }
            }
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
