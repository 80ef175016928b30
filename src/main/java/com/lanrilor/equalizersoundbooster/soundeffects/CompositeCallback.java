/*
 * Bundles unrelated asynchronous callbacks into one class. Each instance keeps three untyped
 * references and an integer, and whichever interface method the caller triggers casts those
 * references to the types it expects. then(Task) switches on taskType 2, 3 or any other value, the
 * two-argument a switches on 10 and the one-argument a on 7, while then(Object),
 * acknowledgePurchase, execute, onPaidEvent and onSuccess ignore taskType. A caller must pass the
 * objects in the order and types that the triggered method reads; a mismatch shows up only as a
 * ClassCastException when the callback fires.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class CompositeCallback implements OnPaidEventListener, Continuation, SynchronizationGuard.CriticalSection, SuccessContinuation, com.applovin.impl.g4.a, OnSuccessListener, com.applovin.impl.k2.a {
    /**
     * The same number can mean different things in different methods: for example, 0 reaches the
     * default branch of every switch and also onPaidEvent.
     */
    public final int taskType;
    public final Object subject;
    public final Object secondary;
    public final Object tertiary;

    @Override
    public void a(com.applovin.impl.d2 request, com.applovin.impl.j2 failure) {
        // Value 10 and all other values call different static helpers whose argument orders
        // differ: for 10 the sdk.j object is secondary, and otherwise secondary must be a List and
        // the sdk.j object is tertiary.
        switch (taskType) {
            case 10:
                com.applovin.impl.n.OooO00o((com.applovin.impl.n) subject, (com.applovin.impl.sdk.j) secondary, (com.applovin.impl.l) tertiary, request, failure);
                return;
            default:
                com.applovin.impl.o.OooO00o((com.applovin.impl.o) subject, (List) secondary, (com.applovin.impl.sdk.j) tertiary, request, failure);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        switch (taskType) {
            case 2:
                RemoteConfigClient client = (RemoteConfigClient) subject;
                Task authTask = (Task) secondary;
                Task idTask = (Task) tertiary;
                URL url = null;
                client.getClass();
                // Both Firebase Installations tasks must already be complete. A failed token task
                // is reported before a failed ID task, and each failure becomes a failed Task that
                // wraps the original exception.
                if (!authTask.isSuccessful()) {
                    return Tasks.forException(new EffectException("Firebase Installations failed to get installation auth token for config update listener connection.", authTask.getException()));
                }
                if (!idTask.isSuccessful()) {
                    return Tasks.forException(new EffectException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.getException()));
                }
                try {
                    try {
                        url = new URL(client.buildUrl(client.urlParameter));
                    } catch (MalformedURLException unused) {
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                    // The connection is set up with the installation ID and auth token and then
                    // returned in a completed Task; an IOException becomes a failed Task.
                    client.prepareConnection(httpURLConnection, (String) idTask.getResult(), ((com.google.firebase.installations.InstallationTokenResult) authTask.getResult()).getToken());
                    return Tasks.forResult(httpURLConnection);
                } catch (IOException e) {
                    return Tasks.forException(new EffectException("Failed to open HTTP stream connection", e));
                }
            case 3:
                // The finished task is copied into the shared TaskCompletionSource. The try
                // setters mean the first competing task to finish decides the outcome, and later
                // ones are ignored.
                if (task.isSuccessful()) {
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.subject;
                    taskCompletionSource.trySetResult(task.getResult());
                    return Tasks.forResult(null);
                }
                if (task.getException() != null) {
                    TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.subject;
                    taskCompletionSource2.trySetException(task.getException());
                    return Tasks.forResult(null);
                }
                // This is reached only by a task that ended without a result or an exception. The
                // first such task only sets the shared flag, and a second one finds it already
                // true and cancels the token. Example: with two tasks, getAndSet returns false and
                // then true.
                if (((AtomicBoolean) this.secondary).getAndSet(true)) {
                    ((CancellationTokenSource) this.tertiary).cancel();
                }
                return Tasks.forResult(null);
            default:
                PurchaseRecord purchaseRecord;
                PurchaseRecord purchaseRecord2;
                // Compares the key of the record in secondary with the key of the record in
                // tertiary. If they match, or secondary failed or returned null, the result is
                // FALSE and nothing is written. A failed or null tertiary counts as changed.
                boolean unchanged = false;
                RemoteConfigInstance remoteConfigInstance = (RemoteConfigInstance) this.subject;
                Task task4 = (Task) this.secondary;
                Task task5 = (Task) this.tertiary;
                remoteConfigInstance.getClass();
                if (task4.isSuccessful() && task4.getResult() != null) {
                    purchaseRecord = (PurchaseRecord) task4.getResult();
                    if (task5.isSuccessful() && (purchaseRecord2 = (PurchaseRecord) task5.getResult()) != null && purchaseRecord.key.equals(purchaseRecord2.key)) {
                        unchanged = true;
                    }
                    if (!unchanged) {
                        TaskStore taskStore = remoteConfigInstance.taskStore;
                        Executor executor = taskStore.executor;
                        final java.util.concurrent.Callable writeCall = () -> taskStore.write(purchaseRecord);
                        // The write runs on the store's executor, and the cache step runs only
                        // after the write succeeds. SyncTaskContinuation then produces the final
                        // result on the instance's callback executor.
                        Task taskForResult = Tasks.call(executor, writeCall);

                        final SuccessContinuation successTask = unused -> taskStore.cache(purchaseRecord);
                        return taskForResult.onSuccessTask(executor, successTask)
                                .continueWith(remoteConfigInstance.callbackExecutor, new SyncTaskContinuation(remoteConfigInstance));
                    }
                }
                return Tasks.forResult(Boolean.FALSE);
        }
    }

    @Override
    public void a(Object obj) {
        // Value 7 passes the string to one MediationServiceImpl helper; any other value uses a
        // second helper, which needs secondary to be a q2 and tertiary a load listener.
        switch (this.taskType) {
            case 7:
                com.applovin.impl.g4 g4Callback = (com.applovin.impl.g4) this.tertiary;
                String str = (String) obj;
                MediationServiceImpl.OooO0O0((MediationServiceImpl) this.subject, (com.applovin.impl.mediation.g) this.secondary, g4Callback, str);
                return;
            default:
                com.applovin.impl.q2 loadRequestBuilder = (com.applovin.impl.q2) this.secondary;
                com.applovin.impl.mediation.ads.a.a_2 loadListener = (com.applovin.impl.mediation.ads.a.a_2) this.tertiary;
                MediationServiceImpl.OooO0Oo((MediationServiceImpl) this.subject, loadRequestBuilder, loadListener, (String) obj);
        }
    }

    @Override
    public Task then(Object obj) throws Exception {
        // Stores the new token string as JSON with the app version and the current time, then
        // broadcasts it when it differs from the previous entry.
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.subject;
        String str = (String) this.secondary;
        TokenEntry tokenEntry = (TokenEntry) this.tertiary;
        String str2 = (String) obj;
        SharedPreferences store = com.google.firebase.FirebaseApp.getInstance().getApplicationContext().getSharedPreferences("com.google.android.gms.appid", 0);
        com.google.firebase.FirebaseApp namedApp = com.google.firebase.FirebaseApp.getInstance();
        // The app named [DEFAULT] gets an empty key prefix and other apps get their persistence
        // key. Example: with the default app and secondary "scope", the key is "|T|scope|*".
        String keyPrefix = "[DEFAULT]".equals(namedApp.getName()) ? "" : namedApp.getPersistenceKey();
        String appVersion = String.valueOf(androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(namedApp.getApplicationContext().getPackageManager().getPackageInfo(namedApp.getApplicationContext().getPackageName(), 0)));
        // Locking on the preferences object makes concurrent token writes happen one at a time,
        // and commit writes synchronously before the lock is released.
        synchronized (store) {
            long currentTimeMillis = System.currentTimeMillis();
            String str3 = null;
            try {
                JSONObject json = new JSONObject();
                json.put("token", str2);
                json.put("appVersion", appVersion);
                json.put("timestamp", currentTimeMillis);
                str3 = json.toString();
            } catch (JSONException e) {
                e.toString();
            }
            // If building the JSON fails, str3 stays null and nothing is stored.
            if (str3 != null) {
                SharedPreferences.Editor editor = store.edit();
                editor.putString(keyPrefix + "|T|" + str + "|*", str3);
                editor.commit();
            }
        }
        // A broadcast happens only when there was no earlier entry or its token differs, and only
        // for the default app; the token is returned in every case.
        if (tokenEntry == null || !str2.equals(tokenEntry.token)) {
            com.google.firebase.FirebaseApp namedApp2 = com.google.firebase.FirebaseApp.getInstance();
            if ("[DEFAULT]".equals(namedApp2.getName())) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    namedApp2.getName();
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", str2);
                new com.google.firebase.messaging.FcmBroadcastProcessor(namedApp2.getApplicationContext()).process(intent);
            }
        }
        return Tasks.forResult(str2);
    }

    public CompositeCallback(Object subject, Object secondary, Object tertiary, int taskType) {
        this.taskType = taskType;
        this.subject = subject;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public void acknowledgePurchase(com.android.billingclient.api.BillingResult billingResult) {
        PurchaseManager billingManager = (PurchaseManager) subject;
        billingManager.getClass();
        // compareAndSet records the purchase at most once for each shared flag, even if several
        // callbacks share the same AtomicBoolean.
        if (((AtomicBoolean) secondary).compareAndSet(false, true)) {
            Purchase purchase = (Purchase) tertiary;
            billingManager.tracker.record(purchase.getOrderId(), purchase.getOriginalJson());
            String message = billingResult.getDebugMessage();
        }
    }

    @Override
    public Object execute() {
        // Runs as the guard's critical section: it schedules the event with a callback that
        // ignores the outcome, and returns null because no value is needed.
        TransportContext transportContext = (TransportContext) secondary;
        EventInternal eventInternal = (EventInternal) tertiary;
        ((DefaultScheduler) subject).schedule(transportContext, eventInternal, error -> { });
        return null;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        adValue.getValueMicros();
        // Does not use taskType: subject is the Context, secondary is the placement string, and
        // tertiary is the native ad whose response info is logged with the value.
        ResponseInfo responseInfo = ((NativeAd) this.tertiary).getResponseInfo();
        AdLoadListener.logPaidEvent((Context) this.subject, adValue, (String) this.secondary, responseInfo, AdFormat4.NATIVE);
    }

    @Override
    public void onSuccess(Object obj) {
        Task task = (Task) this.secondary;
        RolloutsStateHandler adCallback = (RolloutsStateHandler) this.tertiary;
        PurchaseRecord purchaseRecord = (PurchaseRecord) obj;
        AdSessionHelper adSessionHelper = (AdSessionHelper) this.subject;
        try {
            // The success argument is replaced by the result of the task in secondary, so that
            // task must already be complete; a null record sends nothing.
            purchaseRecord = (PurchaseRecord) task.getResult();
            if (purchaseRecord != null) {
                // The converted state is run on the executor held in the helper's cache field. An
                // EffectBaseException skips the dispatch without any signal.
                RolloutsState rolloutsState = ((StateConverter) adSessionHelper.source).convert(purchaseRecord);
                ((Executor) adSessionHelper.cache).execute(new ActionRunner(adCallback, rolloutsState, 1));
            }
        } catch (EffectBaseException unused) {
        }
    }
}
