/*
 * Starts the Pangle ad SDK once and passes the outcome to every listener that asked while it was
 * starting. initialize rejects an empty app ID at once, queues the listener if a start is in
 * flight, reports success at once if already initialized, or else marks initializing, queues the
 * listener and calls PAGSdk.init with this object as callback. success and fail clear
 * initializing, set initialized, notify the queued listeners in order and empty the queue. After
 * fail, a later initialize starts a new attempt.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;

import java.util.ArrayList;

public final class PangleInitializer implements PAGSdk.PAGInitCallback {
    public static PangleInitializer instance;
    public final PangleFactory configTracker = new PangleFactory();
    public final PangleSdkWrapper initTracker = new PangleSdkWrapper();
    public boolean initialized = false;
    public boolean initializing = false;
    /**
     * Listeners waiting on the current attempt; filled only while initializing is true and emptied
     * by success or fail.
     */
    public final ArrayList pendingCallbacks = new ArrayList();

    @Override
    public final void fail(int i, String str) {
        // Resetting both flags lets the next initialize call start a fresh PAGSdk.init.
        this.initializing = false;
        this.initialized = false;
        AdError sdkError = ActivityRecreator.createSdkError(i, str);
        ArrayList arrayList = this.pendingCallbacks;
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            ((InitializationListener) arrayList.get(index)).onInitializeFailure(sdkError);
        }
        arrayList.clear();
    }

    public final void initialize(Context context, String str, InitializationListener initializationListener) {
        if (TextUtils.isEmpty(str)) {
            // Fails only this listener; flags and queue are left as they were.
            AdError adapterError = ActivityRecreator.createAdapterError(101, "Failed to initialize Pangle SDK. Missing or invalid App ID.");
            adapterError.toString();
            initializationListener.onInitializeFailure(adapterError);
            return;
        }
        boolean z = this.initializing;
        ArrayList arrayList = this.pendingCallbacks;
        if (z) {
            arrayList.add(initializationListener);
        } else if (this.initialized) {
            initializationListener.onInitializeSuccess();
        } else {
            this.initializing = true;
            arrayList.add(initializationListener);
            this.configTracker.getClass();
            // The config carries the app ID, an AdX ID, the GDPR consent value read from
            // PangleMediationAdapter at this moment and a JSON user-data list naming the mediation
            // and adapter.
            PAGConfig build = new PAGConfig.Builder().appId(str).setAdxId("207").setGDPRConsent(PangleMediationAdapter.getGDPRConsent()).setUserData("[{\"name\":\"mediation\",\"value\":\"google\"},{\"name\":\"adapter_version\",\"value\":\"7.1.0.8.0\"}]").build();
            this.initTracker.getClass();
            PAGSdk.init(context, build, this);
        }
    }

    @Override
    public final void success() {
        this.initializing = false;
        // From here on, initialize reports success synchronously without touching the SDK.
        this.initialized = true;
        ArrayList arrayList = this.pendingCallbacks;
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            ((InitializationListener) arrayList.get(index)).onInitializeSuccess();
        }
        arrayList.clear();
    }
}
